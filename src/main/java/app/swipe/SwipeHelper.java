/*
 * Lets a pull host ask whether the wrapped content can be pulled at the top or bottom, translates
 * the content, header and footer during a pull, and passes leftover scroll to the inner scrollable
 * view. attachHost finds that scrollable with a breadth-first search and may wrap the root in a
 * FrameLayout holding the header and footer. onTouchDown picks the scrollable under the finger and
 * stores the point in the ScrollDelegate, which isTopPullable and isBottomPullable consult.
 * scrollListenerFor and onAnimationUpdate then scroll targetView frame by frame.
 */
package app.swipe;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import java.util.Collections;
import java.util.LinkedList;
import java.util.Queue;

import app.scroll.ScrollCallback;
import app.scroll.ScrollHost;
import app.scroll.ScrollTarget;

import app.scrollutil.ScrollHelper;
import app.scrollutil.ScrollUtils;
import app.scrollutil.ViewUtils;

import app.scrollcontrol.ScrollController;

/**
 * 侧滑帮助类
 */
public class SwipeHelper implements ScrollTarget, ScrollController, ValueAnimator.AnimatorUpdateListener {

    /**
     * rootView is the view the host works with, and attachHost may replace it with a wrapper.
     * contentView keeps the original view, which moveContent translates.
     */
    public View rootView;
    public View contentView;

    //目标视图（可滚动视图，RecyclerView、NestedScrollView等）
    public View targetView;

    public ScrollDelegate touchHandler;

    // 是否允许上侧滑
    public boolean topEnabled = true;
    // 是否允许下侧滑
    public boolean bottomEnabled = true;

    // 上一次滚动距离
    public int lastScrollY = 0;

    // 和上面的内容同步平移的View
    public View headerView;
    public View footerView;

    public SwipeHelper(@NonNull View target) {
        touchHandler = new ScrollDelegate();
        // All three start as the same view. attachTo and onTouchDown later narrow targetView to an
        // inner scrollable.
        rootView = contentView = targetView = target;
    }

    @Override
    @NonNull
    public View getView() {
        return rootView;
    }

    @Override
    public void attachHost(ScrollHost scrollParent, View headerView, View footerView) {
        // The scrollable search runs on the original view before any wrapping, so ScrollHelper is
        // attached to its inner scrollables.
        attachTo(rootView, scrollParent);
        if (headerView != null || footerView != null) {
            this.headerView = headerView;
            this.footerView = footerView;

            FrameLayout wrapper = new FrameLayout(rootView.getContext());
            // The original view fills the wrapper with MATCH_PARENT (-1) both ways. The wrapper is
            // added to the host container with the original view's layout params.
            scrollParent.getContainer().getLayout().removeView(rootView);
            ViewGroup.LayoutParams lps = rootView.getLayoutParams();
            wrapper.addView(rootView, -1, -1);
            scrollParent.getContainer().getLayout().addView(wrapper, lps);
            rootView = wrapper;

            // 将Header和Footer移到带滚动的布局外面
            if (headerView != null) {
                // The header is moved into the wrapper. A Space using the header's own params,
                // with the height set to the measured height, goes in at its old index so the old
                // layout keeps the gap. Being clickable, the header consumes taps instead of
                // passing them to the content beneath. The header needs a ViewGroup parent and
                // layout params.
                headerView.setClickable(true);
                ViewGroup.LayoutParams hlps = headerView.getLayoutParams();
                ViewGroup oldParent = (ViewGroup) headerView.getParent();
                int index = oldParent.indexOfChild(headerView);
                oldParent.removeView(headerView);
                hlps.height = ViewUtils.measureViewHeight(headerView);
                oldParent.addView(new Space(rootView.getContext()), index, hlps);
                wrapper.addView(headerView);
            }
            if (footerView != null) {
                footerView.setClickable(true);
                ViewGroup.LayoutParams flps = footerView.getLayoutParams();
                ViewGroup oldParent = (ViewGroup) footerView.getParent();
                int index = oldParent.indexOfChild(footerView);
                oldParent.removeView(footerView);
                // The copy is taken before the height is overwritten. So the footer keeps its own
                // height inside the wrapper while the placeholder Space gets the measured height.
                FrameLayout.LayoutParams flps2 = new FrameLayout.LayoutParams(flps);
                flps.height = ViewUtils.measureViewHeight(footerView);
                oldParent.addView(new Space(rootView.getContext()), index, flps);
                flps2.gravity = Gravity.BOTTOM;
                wrapper.addView(footerView, flps2);
            }
        }
    }

    @Override
    public boolean isTopPullable() {
        return topEnabled && touchHandler.canPullDown(rootView);
    }

    @Override
    public boolean isBottomPullable() {
        return bottomEnabled && touchHandler.canPullUp(rootView);
    }

    @Override
    public void onTouchDown(MotionEvent e) {
        PointF pointF = new PointF(e.getX(), e.getY());
        // 需要减掉非内容部分，例如Header
        pointF.offset(-rootView.getLeft(), -rootView.getTop());

        // Once targetView differs from rootView, the scrollable under the finger is chosen; if
        // nothing is hit, findTargetChild keeps the current target. A null touchPoint tells the
        // delegate that no inner child was chosen.
        if (targetView != rootView) {
            targetView = findTargetChild(rootView, pointF, targetView);
        }
        if (targetView == rootView) {
            touchHandler.touchPoint = null;
        } else {
            touchHandler.touchPoint = pointF;
        }
    }

    @Override
    public void setAllowScroll(boolean allow) {
        touchHandler.allowScroll = allow;
    }

    @Override
    public void moveContent(int scrollY, int headerId, int footerId) {
        boolean moved = false;
        View view;

        // An id of -1 means no such inner view. A positive scrollY shifts the inner header and a
        // negative one the inner footer, and the other side is reset to 0 when the direction
        // flips.
        if (headerId != -1) {
            view = contentView.findViewById(headerId);
            if (view != null) {
                if (scrollY > 0) {
                    view.setTranslationY(scrollY);
                    moved = true;
                } else if (view.getTranslationY() > 0) {
                    view.setTranslationY(0);
                }
            }
        }
        if (footerId != -1) {
            view = contentView.findViewById(footerId);
            if (view != null) {
                if (scrollY < 0) {
                    view.setTranslationY(scrollY);
                    moved = true;
                } else if (view.getTranslationY() < 0) {
                    view.setTranslationY(0);
                }
            }
        }

        // If an inner header or footer moved, the content stays at 0; otherwise the whole content
        // moves. With no ids, scrollY 120 gives content 120, outer header 120 and footer 0;
        // scrollY -80 gives content -80, header 0 and footer -80.
        if (moved == false) {
            contentView.setTranslationY(scrollY);
        } else {
            contentView.setTranslationY(0);
        }
        if (headerView != null) {
            headerView.setTranslationY(Math.max(0, scrollY));
        }
        if (footerView != null) {
            footerView.setTranslationY(Math.min(0, scrollY));
        }
    }

    @Override
    public void setPullEnabled(boolean topEnabled, boolean bottomEnabled) {
        this.topEnabled = topEnabled;
        this.bottomEnabled = bottomEnabled;
    }

    @Override
    public void setScrollCallback(ScrollCallback delegate) {
        // A ScrollDelegate replaces touchHandler outright, so its own touchPoint and allowScroll
        // are used from then on. Any other callback becomes the inner delegate, which the existing
        // handler consults first.
        if (delegate instanceof ScrollDelegate) {
            touchHandler = (ScrollDelegate) delegate;
        } else {
            touchHandler.delegate = delegate;
        }
    }

    @Override
    @NonNull
    public View getScrollableView() {
        return targetView;
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener scrollListenerFor(int scrollY) {
        // Leftover scroll goes to targetView only if it can still move that way: a negative
        // scrollY needs canScrollUp, a positive one canScrollDown. Storing scrollY as lastScrollY
        // assumes the animator starts at that value.
        if (targetView != null && scrollY != 0 && ((scrollY < 0 && ScrollUtils.canScrollUp(targetView)) ||
                (scrollY > 0 && ScrollUtils.canScrollDown(targetView)))) {
            lastScrollY = scrollY;
            return this;
        }
        return null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be an Integer, or this cast throws outside the try. Each frame
        // scrolls by the change since the previous one: going 300 to 250 scrolls by -50, then
        // going to 0 scrolls by -250.
        int currentValue = (int) animation.getAnimatedValue();
        try {
            if (targetView instanceof AbsListView) {
                ViewUtils.scrollListBy((AbsListView) targetView, currentValue - lastScrollY);
            } else {
                targetView.scrollBy(0, currentValue - lastScrollY);
            }
        } catch (Throwable t) {
        }
        // This runs even when the scroll threw, so a failed frame is not added to the next delta.
        lastScrollY = currentValue;
    }

    public View findTargetChild(View parent, PointF pointF, View lastChild) {
        if (parent instanceof ViewGroup && pointF != null) {
            ViewGroup group = (ViewGroup) parent;
            int N = group.getChildCount();
            PointF newPoint = new PointF();

            // Children are scanned from last to first, which are the ones drawn on top. A
            // ViewPager or a non-scrollable child is searched further with the point shifted into
            // its coordinates, and the point is restored for the caller; a scrollable child is
            // returned directly.
            for (int i = N; i > 0; i--) {
                View child = group.getChildAt(i - 1);
                // 寻找可滚动的目标
                if (ScrollUtils.isTouchInChild(group, child, pointF.x, pointF.y, newPoint)) {
                    if (child instanceof ViewPager || !ViewUtils.isScrollableView(child)) {
                        pointF.offset(newPoint.x, newPoint.y);
                        View target = findTargetChild(child, pointF, lastChild);
                        pointF.offset(-newPoint.x, -newPoint.y);
                        return target;
                    }
                    return child;
                }
            }
        }
        return lastChild;
    }

    // 重新寻找滚动View
    public void attachTo(View parent, ScrollHost scrollParent) {
        View child = null;
        boolean isEditMode = rootView.isInEditMode();

        // The first pass includes parent itself. Later passes continue only while the found view
        // is a NestedScrollingParent but not a NestedScrollingChild, and search below it. The loop
        // ends when the search returns the same view, meaning nothing scrollable lies beneath.
        while (child == null || child instanceof NestedScrollingParent && !(child instanceof NestedScrollingChild)) {
            View newChild = findScrollable(parent, (child == null));
            if (newChild != child) {
                child = parent = newChild;
            } else {
                break;
            }
            // In the layout editor preview, ScrollHelper is not attached.
            if (!isEditMode) {
                ScrollHelper.attach(parent, scrollParent, this);
            }
        }

        if (child != null) {
            targetView = child;
        }
    }

    public View findScrollable(View parent, boolean includeSelf) {
        View targetView = null;
        Queue<View> queue = new LinkedList<>(Collections.singletonList(parent));

        while (!queue.isEmpty() && targetView == null) {
            // 广度优先遍历
            View child = queue.poll();
            // 不是空View，并且不是父View，并且是可滚动View
            if (child != null && !(!includeSelf && child == parent) && ViewUtils.isScrollableView(child)) {
                targetView = child;
            } else if (child instanceof ViewGroup) {
                // 将当前View的子View放入队列中
                ViewGroup group = ((ViewGroup) child);
                for (int i = 0; i < group.getChildCount(); i++) {
                    View view = group.getChildAt(i);
                    queue.add(view);
                }
            }
        }

        // In breadth-first order the scrollable nearest the start is found first. When none
        // exists, parent itself is returned.
        return targetView != null ? targetView : parent;
    }

}
