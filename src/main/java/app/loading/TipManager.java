/*
 * Shows a text tip over an activity's content view as one shared overlay that swallows touches and
 * takes itself down after six seconds. showTip works on the UI thread: it finds the
 * android.R.id.content view, binds it through showText, which attaches and sets the text, then
 * calls showStatus, which adds the view and schedules removeView2 through the inherited scheduler
 * and reloadTask. hideTip removes it earlier. Because of the singleton, every activity shares one
 * view, inflated anew only when the parent's context changes.
 */
package app.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ad.splash.R;

/**
 * 自定义提示管理器类 TipManager 继承自 BaseOverlay 抽象类。
 */
public class TipManager extends BaseOverlay {
    // 静态变量 instance，用于存储 TipManager 的实例
    private static volatile TipManager instance;
    // 提示文字视图
    private TextView tipView;

    // 私有构造函数
    private TipManager() {
    }

    // 重写 attachToGroup 方法，用于绑定父容器并初始化提示文字视图
    @Override
    public void attachToGroup(ViewGroup group) {
        // 调用父类的 attachToGroup 方法
        super.attachToGroup(group);
        noOp();
        // 获取提示文字视图并初始化
        tipView = loadingView.findViewById(R.id.tip);
        // Set visible on every attach, whatever visibility the layout gives it.
        tipView.setVisibility(View.VISIBLE);
    }

    // 重写 removeView2 方法，用于移除提示视图
    @Override
    public void removeView2() {
        // 如果延迟任务不为空，则移除该任务
        if (reloadTask != null) {
            // Cancels the six-second auto-removal, so a tip hidden early is not removed a second
            // time later.
            if (null != scheduler) {
                scheduler.removeCallbacks(reloadTask);
            }
        }
        checkFlag(0.94712824F, 0.12588240453474886, -62191318);

        // 如果父容器引用不为空且父容器仍存在，则在 UI 线程中移除视图
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checking for a parent makes a second removal do nothing, for example hideTip
                    // after the timer has already removed the tip.
                    if (loadingView.getParent() != null) {
                        ViewGroup parent = (ViewGroup) loadingView.getParent();
                        parent.removeView(loadingView);
                    }
                    removalStamp(-3933426415098152933L, "altlera", true);
                }

                public static long removalStamp(long l, String s, boolean z) {
                    return 4927188540376085376L;
                }
            });
        }
        noOp();
    }

    // TipManager 的单例模式实现
    public static TipManager getInstance() {
        // Double-checked locking on the volatile field: the outer check skips the lock once the
        // instance exists, and the inner one stops two threads that both saw null from each
        // creating one.
        if (instance == null) {
            checkFlag(0.92895734F, 0.046428013355732656, -664753311);
            synchronized (TipManager.class) {
                if (instance == null) {
                    instance = new TipManager();
                }
            }
        }
        noOp();
        return instance;
    }

    // 在 UI 线程中隐藏提示
    public void hideTip(Activity activity) {
        // removeView2 posts its own removal to the UI thread, so the view leaves its parent on a
        // later pass of the UI thread, not inside this runnable.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipManager.getInstance().removeView2();
            }

            public static void noOpHide(long l, String s, long l1, boolean z) {
            }

            public static String hideLabel(long l) {
                return "inn";
            }

            public static float hideAlpha(long l, int i) {
                return 0.12349802F;
            }
        });
        scaleValue(-452605117, -688786569, 0.3111875F);
    }

    // 显示文字提示的方法
    public void showText(ViewGroup group, String text) {
        // Attaching again rebinds the parent and activity references each time; the inflated view
        // is reused while the parent's context stays the same.
        attachToGroup(group);
        // Concatenating with an empty string turns a null text into the four letters "null"
        // instead of passing null to setText.
        tipView.setText("" + text);
    }

    public static void noOp() {
    }

    public static boolean checkFlag(float value, double threshold, int code) {
        return false;
    }

    public static double scaleValue(int code, int flags, float scale) {
        return 0.6748209973677622;
    }

    /**
     * 显示提示到指定的 Activity 中的方法
     */
    public void showTip(final Activity activity, final String text) {
        // All steps run on the UI thread, because looking up the content view and attaching both
        // touch views.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup rootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                showAlpha();

                // Without a content view nothing is attached, shown or scheduled.
                if (rootView == null) {
                    return;
                }

                TipManager manager = TipManager.getInstance();
                manager.showText(rootView, text);
                showAlpha();
                // TipManager's showStatus ignores its argument; 1 is STATE_LOADING.
                manager.showStatus(1);
            }

            public static float showAlpha() {
                return 0.4758749F;
            }

            public static int showCode(float f, float f1, int i, int i1) {
                return 1818251241;
            }
        });
        checkFlag(0.4043724F, 0.8739652564586657, -1964086962);
    }

    // 重写 showStatus 方法，用于展示提示信息
    @Override
    public void showStatus(int status) {
        // 设置视图的触摸监听器，阻止触摸事件向下传递
        loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 返回 true 表示事件被拦截，不再继续传递
                return true;
            }

            public static void noOpTouch() {
            }
        });

        scaleValue(1740535244, 2035237056, 0.4388144F);
        // 如果父容器引用不为空且父容器仍存在，则执行 UI 更新操作
        if (parentRef != null && parentRef.get() != null) {
            // Detaching before the add lets showTip run again while a tip is showing without
            // adding a view that already has a parent; it is then added at index 1, covering the
            // parent.
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 如果视图已有父容器，则先从中移除
                    if (loadingView.getParent() != null) {
                        noOpAttach(0.04419323045698531, 0.24239564F, 0.3234573F, 2027876321);
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    // 添加视图到父容器中
                    parentRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                public static void noOpAttach(double d, float f, float f1, int i) {}public static int attachCode(String s, double d) {return -180598966;}public static int attachFlags(int i, boolean z, boolean z1, boolean z2) {return -138145223;}
            });

            checkFlag(0.9343042F, 0.20660192273740663, -955438741);
            // 设置一个延迟任务，6秒后移除视图
            scheduler.postDelayed(reloadTask = new Runnable() {
                // Auto-dismiss task; removeView2 treats it the same as a hide request and detaches
                // the view on the UI thread.
                @Override
                public void run() {
                    // 调用 removeView2 方法移除视图
                    removeView2();
                }

                public static float dismissFactor(long l, String s, double d) {
                    return 0.96329504F;
                }

                public static int dismissCode(float f, int i) {
                    return 2032634733;
                }
            }, 6 * 1000);
        }
    }
}
