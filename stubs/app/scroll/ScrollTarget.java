// Stand-in for SmartRefreshLayout's refresh content (not served): the content view that the refresh
// layout moves and asks about its scroll state.
package app.scroll;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

public interface ScrollTarget {
    View getView();

    View getScrollableView();

    void attachHost(ScrollHost host, View headerView, View footerView);

    boolean isTopPullable();

    boolean isBottomPullable();

    void onTouchDown(MotionEvent e);

    void setAllowScroll(boolean allow);

    void moveContent(int scrollY, int headerId, int footerId);

    void setScrollCallback(ScrollCallback callback);

    ValueAnimator.AnimatorUpdateListener scrollListenerFor(int scrollY);
}
