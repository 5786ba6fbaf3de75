/*
 * Spaces the items of a vertical StaggeredGridLayoutManager. Each item gets spacing below it and
 * half spacing on each side that faces another column, with none on the outer edges.
 */
package app.ui.recyclerdecor;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;
    private int orientation;

    public StaggeredSpacingItemDecoration(int spacing, int spanCount, int orientation) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast requires a StaggeredGridLayoutManager; only orientation 1 sets any offsets.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = params.getSpanIndex();

        if (orientation == 1) { //如果是纵向流式布局

            outRect.left = 0;
            outRect.right = 0;
            if (spanCount != 1) { //只有大于1 才要左右间距
                // spanIndex2 counts columns from the right. With span 3, index 0 gives 3 (right
                // half only), index 2 gives 1 (left half only) and index 1 gives 2 (both halves),
                // so each inner gap is one spacing.
                int spanIndex2 = spanCount - spanIndex;
                if (spanIndex2 == spanCount) {
                    outRect.right = spacing / 2;
                } else if (spanIndex2 == 1) {
                    outRect.left = spacing / 2;
                } else {
                    outRect.left = spacing / 2;
                    outRect.right = spacing / 2;
                }
            }
            outRect.bottom = spacing;
        }
    }
}
