/*
 * Answers pull checks for a parent view. An assigned delegate takes full precedence; otherwise
 * ScrollUtils decides from touchPoint, and for pulling up also from allowScroll.
 */
package app.swipe;

import android.graphics.PointF;
import android.view.View;

import app.scroll.ScrollCallback;

import app.scrollutil.ScrollUtils;

/**
 * 负责处理目标的可滚动状态的委托类
 */
public class ScrollDelegate implements ScrollCallback {
    /**
     * Null when no inner child under the finger was chosen.
     */
    public PointF touchPoint;

    public boolean allowScroll = true;

    public ScrollCallback delegate;

    @Override
    public boolean canPullDown(View parent) {
        return delegate != null ? delegate.canPullDown(parent) : ScrollUtils.canPullDownAt(parent, touchPoint);
    }

    @Override
    public boolean canPullUp(View parent) {
        return delegate != null ? delegate.canPullUp(parent) : ScrollUtils.canPullUpAt(parent, touchPoint, allowScroll);
    }
}
