// Stand-in for IndexableRecyclerView 1.3.0 (me.yokeyword.indexablerv, not served), with only the members the app
// calls: a RecyclerView of the adapter's items grouped under A-Z/# title rows by the pinyin of their index field
// (ICU's Han-Latin transliteration), and a letter bar on the right that scrolls to a letter, with the touched
// letter shown in the middle when setOverlayStyle_Center was called.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.icu.text.Transliterator;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Unlike the library, this layout keeps no sticky title row pinned at the top of the list while
 * scrolling.
 */
public class IndexableLayout extends FrameLayout {

    public static final int MODE_FAST = 0;
    public static final int MODE_ALL_LETTERS = 1;
    public static final int MODE_NONE = 2;
    private static final String INDEX_SIGN = "#";
    private static Transliterator toLatin;

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private TextView centerOverlay;
    private IndexableAdapter<? extends IndexableEntity> adapter;
    private final Runnable dataObserver = this::rebuild;
    private final List<Object> rows = new ArrayList<>();
    private final List<Integer> originalPositions = new ArrayList<>();
    private int compareMode = MODE_FAST;
    private boolean showAllLetter = true;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setAdapter(new RowAdapter());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setOnTouchListener(this::onIndexBarTouch);
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(dataObserver);
        }
        this.adapter = adapter;
        adapter.registerObserver(dataObserver);
        rebuild();
    }

    public void setCompareMode(int mode) {
        compareMode = mode;
        rebuild();
    }

    public void showAllLetter(boolean show) {
        showAllLetter = show;
        rebuild();
    }

    public void setOverlayStyle_Center() {
        if (centerOverlay == null) {
            centerOverlay = new TextView(getContext());
            centerOverlay.setTextColor(Color.WHITE);
            centerOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 38);
            centerOverlay.setGravity(Gravity.CENTER);
            centerOverlay.setBackgroundColor(0x99000000);
            int size = (int) (70 * getResources().getDisplayMetrics().density);
            centerOverlay.setVisibility(GONE);
            addView(centerOverlay, new LayoutParams(size, size, Gravity.CENTER));
        }
    }

    private static synchronized String pinyin(String text) {
        if (toLatin == null) {
            toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return toLatin.transliterate(text).toUpperCase(Locale.ROOT);
    }

    private static String letterOf(String pinyin) {
        char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : INDEX_SIGN;
    }

    private static final class Keyed {
        final int original;
        final Object entity;
        final String pinyin;
        final String letter;

        Keyed(int original, Object entity, String pinyin) {
            this.original = original;
            this.entity = entity;
            this.pinyin = pinyin;
            this.letter = letterOf(pinyin);
        }
    }

    /**
     * The regrouping runs synchronously on the calling thread each time the data, compare mode or
     * letter setting changes, whereas the library does this work on a background executor and
     * posts the result back.
     */
    private void rebuild() {
        rows.clear();
        originalPositions.clear();
        List<Keyed> keyed = new ArrayList<>();
        if (adapter != null) {
            List<? extends IndexableEntity> items = adapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity entity = items.get(i);
                String field = entity.getFieldIndexBy();
                String pinyin = pinyin(field == null ? "" : field.trim());
                entity.setFieldPinyinIndexBy(pinyin);
                keyed.add(new Keyed(i, entity, pinyin));
            }
        }
        Comparator<Keyed> byLetter = Comparator.comparing(k -> INDEX_SIGN.equals(k.letter) ? "[" : k.letter);
        if (compareMode == MODE_ALL_LETTERS) {
            byLetter = byLetter.thenComparing(k -> k.pinyin);
        }
        keyed.sort(byLetter);
        List<String> letters = new ArrayList<>();
        String current = null;
        for (Keyed k : keyed) {
            if (!k.letter.equals(current)) {
                current = k.letter;
                letters.add(current);
                rows.add(current);
                originalPositions.add(-1);
            }
            rows.add(k.entity);
            originalPositions.add(k.original);
        }
        buildIndexBar(letters);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void buildIndexBar(List<String> present) {
        indexBar.removeAllViews();
        List<String> shown = new ArrayList<>();
        if (showAllLetter) {
            for (char c = 'A'; c <= 'Z'; c++) {
                shown.add(String.valueOf(c));
            }
            shown.add(INDEX_SIGN);
        } else {
            shown.addAll(present);
        }
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        for (String letter : shown) {
            TextView text = new TextView(getContext());
            text.setText(letter);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            text.setGravity(Gravity.CENTER);
            text.setPadding(padding, 0, padding, 0);
            indexBar.addView(text);
        }
        indexBar.setVisibility(shown.isEmpty() ? GONE : VISIBLE);
    }

    private boolean onIndexBarTouch(View bar, MotionEvent event) {
        int count = indexBar.getChildCount();
        if (count == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (centerOverlay != null) {
                centerOverlay.setVisibility(GONE);
            }
            return true;
        }
        int index = (int) (event.getY() / Math.max(1, bar.getHeight()) * count);
        String letter = ((TextView) indexBar.getChildAt(Math.max(0, Math.min(index, count - 1)))).getText().toString();
        int row = rows.indexOf(letter);
        if (row >= 0) {
            RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) manager).scrollToPositionWithOffset(row, 0);
            } else {
                recyclerView.scrollToPosition(row);
            }
        }
        if (centerOverlay != null) {
            centerOverlay.setText(letter);
            centerOverlay.setVisibility(VISIBLE);
        }
        return true;
    }

    /** Title rows carry the letter; content rows are the adapter's items. */
    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_TITLE = 2147483646;
        private static final int TYPE_CONTENT = 2147483647;

        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof String ? TYPE_TITLE : TYPE_CONTENT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
            // Set before binding, so a listener the app's own bind sets on the row wins.
            holder.itemView.setOnClickListener(v -> onContentClick(v, holder.getAdapterPosition()));
            return holder;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void onContentClick(View v, int position) {
            IndexableAdapter.OnItemContentClickListener listener = adapter.getOnItemContentClickListener();
            if (listener != null && position >= 0 && position < rows.size()) {
                listener.onItemClick(v, originalPositions.get(position), position, rows.get(position));
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof String) {
                adapter.onBindTitleViewHolder(holder, (String) row);
                return;
            }
            ((IndexableAdapter) adapter).onBindContentViewHolder(holder, (IndexableEntity) row);
        }

        @Override
        public int getItemCount() {
            return adapter == null ? 0 : rows.size();
        }
    }
}
