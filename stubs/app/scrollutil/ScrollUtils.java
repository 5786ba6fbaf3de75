// Stand-in for SmartRefreshLayout's scroll checks (not served): whether content at the touch point
// can still scroll, so that pulling it down or up belongs to the refresh layout.
package app.scrollutil;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

public class ScrollUtils {

    public static boolean canScrollUp(View view) {
        return view.canScrollVertically(1);
    }

    public static boolean canScrollDown(View view) {
        return view.canScrollVertically(-1);
    }

    public static boolean canPullDownAt(View view, PointF touch) {
        if (canScrollDown(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup && touch != null) {
            View child = childAt((ViewGroup) view, touch);
            if (child != null) {
                PointF offset = offsetOf((ViewGroup) view, child, touch);
                touch.offset(offset.x, offset.y);
                boolean can = canPullDownAt(child, touch);
                touch.offset(-offset.x, -offset.y);
                return can;
            }
        }
        return true;
    }

    public static boolean canPullUpAt(View view, PointF touch, boolean contentFull) {
        if (canScrollUp(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup && touch != null && !ViewUtils.isScrollableView(view)) {
            View child = childAt((ViewGroup) view, touch);
            if (child != null) {
                PointF offset = offsetOf((ViewGroup) view, child, touch);
                touch.offset(offset.x, offset.y);
                boolean can = canPullUpAt(child, touch, contentFull);
                touch.offset(-offset.x, -offset.y);
                return can;
            }
        }
        return contentFull || canScrollDown(view);
    }

    public static boolean isTouchInChild(View group, View child, float x, float y, PointF outLocalPoint) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float localX = x + group.getScrollX() - child.getLeft();
        float localY = y + group.getScrollY() - child.getTop();
        boolean inView = localX >= 0 && localY >= 0 && localX < child.getWidth() && localY < child.getHeight();
        if (inView && outLocalPoint != null) {
            outLocalPoint.set(localX - x, localY - y);
        }
        return inView;
    }

    private static View childAt(ViewGroup group, PointF touch) {
        for (int i = group.getChildCount(); i > 0; i--) {
            View child = group.getChildAt(i - 1);
            if (isTouchInChild(group, child, touch.x, touch.y, null)) {
                return child;
            }
        }
        return null;
    }

    private static PointF offsetOf(ViewGroup group, View child, PointF touch) {
        PointF offset = new PointF();
        isTouchInChild(group, child, touch.x, touch.y, offset);
        return offset;
    }
}
