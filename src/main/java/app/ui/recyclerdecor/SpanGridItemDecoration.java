/*
 * Spaces a GridLayoutManager grid by span position. Outer columns get full spacing on their
 * outside edge and half on the inside, so adjacent halves add up to one full gap.
 */
package app.ui.recyclerdecor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanGridItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;

    public SpanGridItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The cast requires the RecyclerView to use a GridLayoutManager; span size and span index
        // come from these layout params.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // An item spanning every column gets full side spacing. Top and bottom are always half, so
        // stacked rows sit one spacing apart; an odd spacing of 21 gives 10 plus 10.
        if (params.getSpanSize() == spanCount) {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
        } else {
            int index = params.getSpanIndex();
            if (index == 0) {
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else if (index == spanCount - 1) {
                outRect.left = spacing / 2;
                outRect.right = spacing;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
        }

    }
}
