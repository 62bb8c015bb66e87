// Stand-in for StickyListHeaders 2.7.0 (se.emilsjolander.stickylistheaders), with only the members the app calls:
// a FrameLayout around a ListView that puts each section's header above its first item and keeps the current
// section's header pinned at the top (pushed up by the next one), reporting its offset to the listener.
package se.emilsjolander.stickylistheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

public class StickyListHeadersListView extends FrameLayout {

    public interface OnStickyHeaderOffsetChangedListener {
        void onStickyHeaderOffsetChanged(StickyListHeadersListView l, View header, int offset);
    }

    private final ListView list;
    private StickyListHeadersAdapter adapter;
    private SectionAdapter sectionAdapter;
    private AbsListView.OnScrollListener onScrollListener;
    private OnStickyHeaderOffsetChangedListener offsetListener;
    private View header;
    private long headerId = Long.MIN_VALUE;
    private int headerPosition = -1;
    private int stickyHeaderTopOffset;
    private int headerOffset;

    public StickyListHeadersListView(Context context) {
        this(context, null);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyListHeadersListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inner ListView is built without the attribute set, so XML attributes that the
        // library applies to its own list, such as padding, divider and scroll bars, have no
        // effect in this stub.
        list = new ListView(context);
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (onScrollListener != null) {
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                updateStickyHeader();
            }
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(StickyListHeadersAdapter adapter) {
        if (sectionAdapter != null) {
            this.adapter.unregisterDataSetObserver(sectionAdapter.observer);
        }
        this.adapter = adapter;
        sectionAdapter = adapter == null ? null : new SectionAdapter();
        if (sectionAdapter != null) {
            adapter.registerDataSetObserver(sectionAdapter.observer);
        }
        list.setAdapter(sectionAdapter);
        clearHeader();
    }

    public StickyListHeadersAdapter getAdapter() {
        return adapter;
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        onScrollListener = listener;
    }

    public void setStickyHeaderTopOffset(int stickyHeaderTopOffset) {
        this.stickyHeaderTopOffset = stickyHeaderTopOffset;
        updateStickyHeader();
    }

    public void setOnStickyHeaderOffsetChangedListener(OnStickyHeaderOffsetChangedListener listener) {
        offsetListener = listener;
    }

    public void addFooterView(View v) {
        list.addFooterView(v);
    }

    public void addFooterView(View v, Object data, boolean isSelectable) {
        list.addFooterView(v, data, isSelectable);
    }

    public void removeFooterView(View v) {
        list.removeFooterView(v);
    }

    public int getFooterViewsCount() {
        return list.getFooterViewsCount();
    }

    public int getLastVisiblePosition() {
        return list.getLastVisiblePosition();
    }

    private void clearHeader() {
        if (header != null) {
            removeView(header);
        }
        header = null;
        headerId = Long.MIN_VALUE;
        headerPosition = -1;
    }

    private boolean startsSection(int position) {
        return position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
    }

    private void updateStickyHeader() {
        int count = adapter == null ? 0 : adapter.getCount();
        int first = list.getFirstVisiblePosition() - list.getHeaderViewsCount();
        if (count == 0 || first < 0 || first >= count || list.getChildCount() == 0) {
            clearHeader();
            return;
        }
        long id = adapter.getHeaderId(first);
        if (header == null || id != headerId || first != headerPosition) {
            View old = header;
            header = adapter.getHeaderView(first, header, this);
            headerId = id;
            headerPosition = first;
            if (header != old) {
                if (old != null) {
                    removeView(old);
                }
                addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            header.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        int headerHeight = header.getMeasuredHeight();
        int offset = stickyHeaderTopOffset;
        for (int i = 1; i < list.getChildCount(); i++) {
            int position = first + i;
            if (position < count && startsSection(position)) {
                int top = list.getChildAt(i).getTop();
                if (top < headerHeight + stickyHeaderTopOffset) {
                    offset = top - headerHeight;
                }
                break;
            }
        }
        header.setTranslationY(offset);
        if (offset != headerOffset) {
            headerOffset = offset;
            if (offsetListener != null) {
                offsetListener.onStickyHeaderOffsetChanged(this, header, -offset);
            }
        }
    }

    /** Wraps each item in a vertical box that shows the section's header above its first item. */
    private class SectionAdapter extends BaseAdapter {
        final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                clearHeader();
                post(StickyListHeadersListView.this::updateStickyHeader);
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
                clearHeader();
            }
        };

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each item is wrapped in a plain vertical LinearLayout, with the section header above
            // the section's first item, where the library wraps items in its own WrapperView class
            // instead.
            LinearLayout box = convertView instanceof LinearLayout && convertView.getTag() instanceof View[]
                    ? (LinearLayout) convertView : null;
            View[] parts = box != null ? (View[]) box.getTag() : new View[2];
            if (box == null) {
                box = new LinearLayout(getContext());
                box.setOrientation(LinearLayout.VERTICAL);
                box.setTag(parts);
            }
            box.removeAllViews();
            if (startsSection(position)) {
                parts[0] = adapter.getHeaderView(position, parts[0], box);
                detach(parts[0]);
                box.addView(parts[0]);
            }
            parts[1] = adapter.getView(position, parts[1], box);
            detach(parts[1]);
            box.addView(parts[1]);
            return box;
        }

        private void detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
    }
}
