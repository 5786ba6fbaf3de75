/*
 * Adds fixed spacing around the items of a horizontal or vertical list. With includeEdge, every
 * item is padded on the cross axis and at the list ends; otherwise spacing goes only between
 * neighbours.
 */
package app.ui.recyclerdecor;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 分隔
 */
public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int spacing;
    private int orientation;
    private boolean includeEdge; //是否包含去边界

    public LinearSpacingItemDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        // An adapter must be attached, since its item count is read for every item to find the
        // last one.
        int itemCount = parent.getAdapter().getItemCount();

        if (includeEdge) {

            // Each item gets spacing after itself and on both cross-axis sides, and only the first
            // item also gets it before, so every gap between items is one spacing wide, not two.
            if (orientation == HORIZONTAL) {
                outRect.right = spacing;
                outRect.bottom = spacing;
                outRect.top = spacing;

                //第一个子项
                if (position == 0) {
                    outRect.left = spacing;
                }
            } else if (orientation == VERTICAL) {
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.bottom = spacing;

                //第一个子项
                if (position == 0) {
                    outRect.top = spacing;
                }
            }

        } else {

            if (orientation == HORIZONTAL) {
                //不是最后一个子项
                if (position != itemCount - 1) {
                    outRect.right = spacing;
                }

            } else if (orientation == VERTICAL) {
                //不是最后一个子项
                if (position != itemCount - 1) {
                    outRect.bottom = spacing;
                }
            }

        }


    }
}
