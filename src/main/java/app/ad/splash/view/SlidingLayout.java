/*
 * Swipe-to-dismiss layout that drags its parent, not itself, to the right by scrolling the
 * parent's content. On release it either animates the parent off screen and notifies the listener,
 * or springs it back. onInterceptTouchEvent claims a horizontal drag, onTouchEvent moves the
 * parent and picks the outcome from fling speed and distance, and a Scroller animates the result
 * through computeScroll. Touches that start more than edgeLimit pixels from the left are left to
 * the base class.
 */
package app.ad.splash.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

public class SlidingLayout extends RelativeLayout {
    private Scroller scroller;
    private ViewGroup contentView;

    private int viewWidth;
    private int lastX;
    private int downX;
    private int downY;
    private int velocityX;
    private int maxFlingVelocity;
    private int pointerId;
    private boolean isDragging;
    private VelocityTracker velocityTracker;
    private int touchSlop;
    private OnSlidingListener slidingListener;
    /**
     * Set only by the dismiss animations, so computeScroll fires the listener after a dismiss but
     * not after a spring-back.
     */
    private boolean scrolling;
    /**
     * Fling speed in pixels per second above which a release always dismisses, whatever the
     * distance.
     */
    private final int flingThreshold = 300;
    /**
     * Largest raw screen x, in pixels, at which a down may start a swipe.
     */
    private final int edgeLimit = 800;


    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        maxFlingVelocity = configuration.getMaximumFlingVelocity();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move is taken from the children only when it started within edgeLimit and has
                // gone past touchSlop sideways while staying under touchSlop vertically.
                if (downX <= edgeLimit) {
                    int differX = Math.abs((int) ev.getRawX() - downX);
                    int differY = Math.abs((int) ev.getRawY() - downY);
                    if (differX > touchSlop && differY < touchSlop) {
                        return true;
                    }
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // The parent is what gets scrolled; it and the width are refreshed only when the
            // layout changes.
            contentView = (ViewGroup) getParent();
            viewWidth = this.getWidth();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(downX > edgeLimit){
            return super.onTouchEvent(event);
        }
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) event.getRawX();
                // differX is the step since the last move, negated for scrollBy: a finger moving
                // 10 px right gives -10, so the parent's scrollX goes negative and its content
                // shifts right.
                int differX = lastX - moveX;
                lastX = moveX;
                int differX1 = Math.abs(moveX - downX);
                int differY = Math.abs((int) event.getRawY() - downY);
                if (differX1 > touchSlop && differY < touchSlop) {
                    isDragging = true;
                }
                // The parent only follows while the finger is at or to the right of its down
                // point.
                if ((moveX - downX) >= 0 && isDragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    contentView.scrollBy(differX, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;
                // The speed is taken as an absolute value, so a fast fling in either direction
                // dismisses.
                velocityX = (int) Math.abs(velocityTracker.getXVelocity(pointerId));
                if (velocityX > flingThreshold) {
                    scrollToEnd();
                } else if (contentView.getScrollX() <= -viewWidth / 2) {
                    scrollToFinish();
                } else {
                    scrollBack();
                }
                releaseVelocityTracker();
                break;
        }
        return true;
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void scrollToEnd() {
        // Target scrollX is -viewWidth + 1: from -300 with width 1080, differX is 780 and the
        // scroll moves -779 to -1079, over a fixed 200 ms.
        int differX = viewWidth + contentView.getScrollX();
        scrolling = true;
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -differX + 1, 0, 200);
            postInvalidate();
        }
    }

    private void scrollBack() {
        int differX = contentView.getScrollX();
        if (scroller != null) {
            // Duration equals the distance in milliseconds, so a 300 px return takes 300 ms.
            scroller.startScroll(contentView.getScrollX(), 0, -differX, 0, Math.abs(differX));
            postInvalidate();
        }
        scrolling = false;
    }

    public void setOnSlidingListener(OnSlidingListener slidingListener) {
        this.slidingListener = slidingListener;
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }


    private void scrollToFinish() {
        int differX = viewWidth + contentView.getScrollX();
        scrolling = true;
        if (scroller != null) {
            // Same end point as scrollToEnd, but the duration grows with the remaining distance.
            scroller.startScroll(contentView.getScrollX(), 0, -differX + 1, 0, Math.abs(differX));
            postInvalidate();
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each frame copies the scroller's position onto the parent and schedules another frame
        // until the animation ends.
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            if (scroller.isFinished()) {
                if (slidingListener != null && scrolling) {
                    slidingListener.onSlideFinished();
                }
            }
        }
    }

    public interface OnSlidingListener {
        void onSlideFinished();
    }

}
