/*
 * Shows the wrapped adapter's rows first and the footer views after them, so positions below the
 * inner count map one-to-one onto inner positions and the rest onto footerViews in order. Each
 * footer gets its own view type, built from FOOTER_TYPE_BASE and its index, and create, bind and
 * attach use that type or the position to decide which side handles a row. The observer registered
 * in the constructor passes the inner adapter's changes on unchanged, which works because every
 * footer sits after all inner rows.
 */
package app.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter and shows footer views after its rows. Changes reported by the wrapped
 * adapter reach the list through this one; in a staggered grid a footer spans all columns.
 */
public class HeaderFooterAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types from here up are footers: FOOTER_TYPE_BASE + index in footerViews.
     */
    public static final int FOOTER_TYPE_BASE = 200000;

    public RecyclerView.Adapter<VH> innerAdapter;
    public List<View> footerViews = new ArrayList<>();

    public HeaderFooterAdapter(RecyclerView.Adapter<VH> innerAdapter) {
        this.innerAdapter = innerAdapter;
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Ranges need no offset because inner rows come first: 2 rows inserted by the
                // inner adapter at 5 are 2 rows inserted at 5 here, and the footers move down with
                // them.
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is passed on as a full refresh, not as a move.
                notifyDataSetChanged();
            }
        });
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        // Each footer change refreshes the whole list, since a footer's view type depends on its
        // index.
        notifyDataSetChanged();
    }

    public void clearFooterViews() {
        footerViews.clear();
        notifyDataSetChanged();
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    private boolean isFooter(int position) {
        return position >= innerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return innerAdapter.getItemCount() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooter(position)) {
            // Example: 10 inner rows and 2 footers; position 11 gives 200000 + 11 - 10 = 200001,
            // footerViews[1]. Inner view types must stay below FOOTER_TYPE_BASE, or
            // onCreateViewHolder takes them for footers.
            return FOOTER_TYPE_BASE + position - innerAdapter.getItemCount();
        }
        return innerAdapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= FOOTER_TYPE_BASE) {
            View footer = footerViews.get(viewType - FOOTER_TYPE_BASE);
            // A footer view can have one parent only; a recycled holder may still hold it.
            if (footer.getParent() instanceof ViewGroup) {
                ((ViewGroup) footer.getParent()).removeView(footer);
            }
            // ViewHolder is abstract, so an empty anonymous subclass wraps the footer view.
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isFooter(position)) {
            // Footers need no binding: the holder is the footer view itself.
            return;
        }
        // Every holder that is not a footer came from innerAdapter.onCreateViewHolder, so the cast
        // holds.
        innerAdapter.onBindViewHolder((VH) holder, position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Checked on attach because the view has its grid layout params by then; only footer types
        // are made full-width.
        if (params instanceof StaggeredGridLayoutManager.LayoutParams && holder.getItemViewType() >= FOOTER_TYPE_BASE) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }
}
