package app.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * grid类型的RecyclerView的Decoration，用于处理每个item之间的边距
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
    public float spacing; // 边距
    public int spanCount; // 列数
    public Context context;

    public GridSpaceDecoration(Context context, float interval, int spanCount) {
        this.context = context;
        this.spacing = interval;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        // spacing is in dp and is converted on every call; 10dp at density 2.0 gives 20px.
        int pixelOffset =  (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                spacing, context.getResources().getDisplayMetrics());

        // The first column gets half the gap on its right, the last half on its left and the middle ones both,
        // so 10px plus 10px makes 20px, matching the bottom gap. spanCount must be non-zero.
        if (spanIndex % spanCount == 0) { // 如果是瀑布流第一列的item，则仅设置右边的边距
            outRect.right = pixelOffset / 2;
        } else  {// 如果是其他列，则设置左边的边距，中间列同时设置右边的边距
            outRect.left = pixelOffset / 2;
            if (spanIndex % spanCount != spanCount - 1) {
                outRect.right = pixelOffset / 2;
            }
        }
        outRect.bottom = pixelOffset; // 统一设置所有的item底边边距
    }
}
