package app.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ad.splash.R;

import java.lang.ref.WeakReference;

import app.ads.EventTracker;

/**
 * 自定义视图管理器类 BaseOverlay
 */
public abstract class BaseOverlay {
    // 消息视图的状态值。
    public static final int STATE_LOADING = 1;
    /**
     * These values are the status codes passed to showStatus.
     */
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;

    // 用于持有父容器的弱引用，防止内存泄漏。
    public WeakReference<ViewGroup> parentRef = null;
    /**
     * A weak reference avoids holding the activity alive after it is destroyed. Its get() can
     * return null later.
     */
    public WeakReference<Activity> activityRef = null;
    // 用于执行延迟任务的定时任务调度器。
    public EventTracker scheduler = new EventTracker();
    // 用于执行延迟任务的 Runnable 对象。
    public Runnable reloadTask;
    // 当前消息的视图对象。
    public View loadingView;

    public static void noOpPair(boolean z, boolean z1) {
    }

    public BaseOverlay() {
        dummyTag(0.99699724F, -5323389173606658983L, 0.3622579F, -63865567723251163L);
        dummyToken(-8556313950811720952L, "arkoustpq", 0.7673651F, 41008452266941404L);
    }

    public static String dummyTag(float f, long l, float f1, long l1) {
        return "kygcqknw";
    }

    public static float dummyFactor(boolean z, long l, String s) {
        return 0.22559899F;
    }

    public static long dummyToken(long l, String s, float f, long l1) {
        return -2459891141770575651L;
    }

    // 抽象方法，用于展示消息视图的状态，由子类实现。
    public abstract void showStatus(int status);

    // 抽象方法，用于移除消息视图，由子类实现。
    public abstract void removeView2();

    /**
     * 绑定父容器并初始化消息视图。
     */
    public void attachToGroup(ViewGroup group) {
        // 将父容器封装为弱引用，防止内存泄漏。
        parentRef = new WeakReference<>(group);
        dummyFactor(false, -5769865145869667696L, "wwdkvg");

        // The parent's context is cast to Activity, so a group built with a non-Activity context
        // throws ClassCastException.
        activityRef = new WeakReference<Activity>((Activity) parentRef.get().getContext());
        // 如果当前消息的视图对象为空，则创建并初始化。
        if (loadingView == null || loadingView.getContext() != group.getContext()) {
            // The view is inflated with a null root and reused while the parent's context stays the same.
            // A view left in the previous parent is taken out first, so it does not stay there.
            if (loadingView != null && loadingView.getParent() instanceof ViewGroup) {
                ((ViewGroup) loadingView.getParent()).removeView(loadingView);
            }
            loadingView = LayoutInflater.from(parentRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }
}
