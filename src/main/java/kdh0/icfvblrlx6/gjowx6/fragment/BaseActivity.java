/*
 * Abstract base activity that prepares the window, orientation, layout and toolbar, then hands
 * control to the subclass through onActivityReady. onCreate first sets the status bar and
 * orientation, then calls super. It then creates the weak references and the Handler, inflates
 * getLayoutId, and applies background colors, top padding and toolbar setup in that order.
 * Subclasses tune each step by overriding the boolean, color and resource hooks. It also runs a
 * one-at-a-time task queue on the Handler, gated by the paused flag that onResume and onPause
 * toggle. A running task stays at the head of the queue until scheduleTaskDrain is called.
 */
package kdh0.icfvblrlx6.gjowx6.fragment;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.app.main.R;
import app.toolbar.PubToolbarView;

import core.IBase;
import core.ResourceText;
import core.TextViewUtils;

import app.dimens.GradientDrawables;
import app.dimens.ScreenMetrics;

public abstract class BaseActivity extends AppCompatActivity implements IBase {
    /**
     * The head entry is the task currently running or about to run; it is removed only by
     * onTaskFinished or when it throws.
     */
    private List<Runnable> pendingTasks = new ArrayList<Runnable>();
    // 0 = idle, 1 = a task has been scheduled and not yet finished
    private int queueState;
    /**
     * Set in onCreate before applyStatusBarPadding reads it through get().
     */
    public WeakReference<BaseActivity> activityRef;
    /**
     * Created in onCreate on the thread that runs onCreate; every queue step is posted through it.
     */
    public Handler handler;
    /**
     * Starts true, so queued tasks do not run before the first onResume.
     */
    public boolean paused = true;

    /**
     * The IBase text and view helpers below pass this activity as the context to ResourceText and
     * TextViewUtils.
     */
    @Override
    public String formatString(String key, final Object... args) {
        return ResourceText.formatString(this, key, args);
    }

    @Override
    public String getResString(int resId) {
        return ResourceText.getResString(this, resId);
    }

    @Override
    public TextView setTextRes(final int id, final int resId) {
        return TextViewUtils.setTextRes(this, id, resId);
    }

    @Override
    public String getStringByKey(final String key) {
        return ResourceText.getStringByKey(this, key);
    }

    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public TextView setTextView(final int id, CharSequence text) {
        return TextViewUtils.setTextView(this, id, text);
    }

    @Override
    public TextView setTextString(final int id, String format) {
        return TextViewUtils.setTextString(this, id, format);
    }

    @Override
    public TextView setTextFormat(final int id, String format, Object... args) {
        return TextViewUtils.setTextFormat(this, id, format, args);
    }

    @Deprecated
    public WeakReference<BaseActivity> deprecatedActivityRef;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onActivityReady(@Nullable Bundle savedInstanceState);

    public boolean shouldOverrideTransition() {
        return false;
    }

    public boolean shouldApplyPadding() {
        return true;
    }

    public boolean isToolbarEnabled() {
        return true;
    }

    public int[] getBackgroundColors() {
        return null;
    }

    public boolean usesFontScaleFix() {
        return true;
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public int getStatusBarColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    @Deprecated
    public boolean shouldUseLegacyHandling() {
        return true;
    }

    @Deprecated
    public String getLegacyTitle() {
        return null;
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    /**
     * Replaces the whole system UI visibility value; both branches keep the fullscreen and stable
     * layout flags that onCreate sets, so content still draws under the status bar.
     */
    public void setLightStatusBar(boolean lightStatusBar) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (lightStatusBar) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    @Override
    public void finish() {
        // overridePendingTransition is called after super.finish so that the closing animation is
        // replaced by none.
        super.finish();
        if (shouldOverrideTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public Resources getResources() {
        if (usesFontScaleFix()) {
            Resources res = super.getResources();

            // With any scale other than 1, for example 1.3, a context is built from a default
            // Configuration whose fontScale is 1. Text sizes from these resources therefore ignore
            // the user's font size setting. A new context is created on each such call.
            if (res.getConfiguration().fontScale != 1.0f) {
                Configuration config = new Configuration();
                config.setToDefaults();
                return createConfigurationContext(config).getResources();
            }
        }
        return super.getResources();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This runs before super.onCreate so the opening animation is suppressed along with the
        // closing one in finish.
        if (shouldOverrideTransition()) {
            overridePendingTransition(0, 0);
        }
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // The translucent flag is cleared and system bar backgrounds are enabled because
            // setStatusBarColor has no effect otherwise.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }
        // Android 8.0 rejects a fixed orientation for translucent or floating activities, so in
        // that case the orientation is left unspecified instead of requested.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O && isTranslucentWindow()) {
            unlockOrientation();
        } else {
            setRequestedOrientation(getDefaultOrientation());
        }

        super.onCreate(savedInstanceState);

        deprecatedActivityRef = new WeakReference<>(this);
        activityRef = new WeakReference<>(this);
        handler = new Handler();

        // The layout must be set before the next three calls, because each of them looks views up
        // by id.
        setContentView(getLayoutId());
        applyBackgroundColors();
        applyStatusBarPadding();
        setupToolbar();
        onActivityReady(savedInstanceState);
    }

    private void applyStatusBarPadding() {
        // Both hooks must return true; the padding is added to the existing top padding, so
        // running this twice would double it.
        if (!shouldUseLegacyHandling() || !shouldApplyPadding()) {
            return;
        }
        View root = findToolbarView();
        if (root == null) {
            // If no toolbar view is found, the first child of the content frame is used, but only
            // when that child is a ViewGroup.
            ViewGroup contentRoot = (ViewGroup) findViewById(android.R.id.content);
            if (contentRoot.getChildCount() > 0) {
                View child = contentRoot.getChildAt(0);
                if (child instanceof ViewGroup) root = child;
            }
        }
        if (root == null) return;
        root.setPadding(root.getPaddingStart(), root.getPaddingTop() + ScreenMetrics.getSafeTopHeight(activityRef.get()), root.getPaddingEnd(), root.getPaddingBottom());
    }

    public View findToolbarView() {
        // ll_toolbar takes priority over view_toolbar when a layout contains both.
        View view = findViewById(R.id.ll_toolbar);
        if (view == null) {
            view = findViewById(R.id.view_toolbar);
        }
        return view;
    }

    public PubToolbarView setupToolbar() {
        PubToolbarView toolbarView = findViewById(R.id.view_toolbar);
        // Only view_toolbar is used here; a layout with only ll_toolbar still gets padding but no
        // back button.
        if (toolbarView != null && isToolbarEnabled()) {
            toolbarView.setNavigationButton(getBackIconRes(), this::onBackNavClick);
        }
        return toolbarView;
    }

    public void setupToolbarBack() {
        PubToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.setNavigationButton(getBackIconRes(), this::onBackButtonClick);
            return;
        }
        // Falls back to an appcompat Toolbar with id toolbar when no PubToolbarView is in the
        // layout.
        androidx.appcompat.widget.Toolbar legacy = findViewById(R.id.toolbar);
        if (legacy != null) {
            legacy.setNavigationIcon(getBackIconRes());
            legacy.setNavigationOnClickListener(this::onToolbarNavClick);
        }
    }

    public void resetToolbar() {
        PubToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.clearNavigationButton();
            return;
        }
        androidx.appcompat.widget.Toolbar legacy = findViewById(R.id.toolbar);
        if (legacy != null) {
            legacy.setNavigationIcon(null);
            legacy.setNavigationOnClickListener(null);
        }
    }

    public void setToolbarMenuListener(androidx.appcompat.widget.Toolbar.OnMenuItemClickListener listener, int menuResId) {
        PubToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.setMenuItemClickListener(listener, menuResId);
        }
    }

    private void onBackNavClick(View view) {
        onBackPressed();
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    private void onToolbarNavClick(View view) {
        onBackPressed();
    }

    // Asks the framework via reflection whether the window theme is translucent or floating
    private boolean isTranslucentWindow() {
        boolean flag = false;
        try {
            // Reads the framework's internal Window styleable array and passes the themed
            // attributes to ActivityInfo.isTranslucentOrFloating; any lookup or invocation failure
            // leaves the result false.
            TypedArray typedArray = obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null));
            Method declaredMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", new Class[]{TypedArray.class});
            declaredMethod.setAccessible(true);
            flag = ((Boolean) declaredMethod.invoke(null, typedArray)).booleanValue();
            declaredMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    // Resets the activity's screen orientation to unspecified via reflection
    private boolean unlockOrientation() {
        try {
            Field declaredField = Activity.class.getDeclaredField("mActivityInfo");
            declaredField.setAccessible(true);
            ((ActivityInfo) declaredField.get(this)).screenOrientation = -1;
            declaredField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean canGoBack() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // When canGoBack returns false, the back action is ignored here and in onKeyDown, where
        // the back key is reported as handled.
        if (!canGoBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (KeyEvent.KEYCODE_BACK == i && !canGoBack()) {
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    public String getClassName2() {
        return getClass().getName();
    }

    public <T extends android.os.Parcelable> T getParcelableArg(String key, Class<T> clazz) {
        if (getIntent() == null) {
            return null;
        }
        // From API 33 the typed overload is used; on older versions clazz is ignored and the
        // untyped extra is returned.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            return getIntent().getParcelableExtra(key, clazz);
        } else {
            return getIntent().getParcelableExtra(key);
        }
    }

    public <T extends java.io.Serializable> T getSerializableArg(String key, Class<T> clazz) {
        if (getIntent() == null) {
            return null;
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            return getIntent().getSerializableExtra(key, clazz);
        } else {
            // On older versions the result is cast without a class check, so a value of another
            // type surfaces only where the caller uses it.
            return (T) getIntent().getSerializableExtra(key);
        }
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    @Deprecated
    public boolean isFinishedCompat() {
        return isFinishingOrDestroyed();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Calls made on Android 8.0 with a translucent window are ignored silently, including
        // those made by subclasses.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O && isTranslucentWindow()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public void enqueueTask(Runnable task) {
        pendingTasks.add(task);
        startTaskQueue();
    }

    private boolean canRunTask() {
        // When the activity is paused or the queue is empty, the state is reset to 0 and the task
        // stays queued; onResume later restarts the queue through startTaskQueue.
        if (paused || pendingTasks.size() <= 0) {
            queueState = 0;
            return false;
        }
        return true;
    }

    private void runNextTask() {
        if (!canRunTask()) return;
        try {
            // The task is run but not removed; it must call scheduleTaskDrain when it is done, or
            // the queue keeps state 1 and stalls on this task.
            pendingTasks.get(0).run();
        } catch (Exception e) {
            e.printStackTrace();
            // A task that throws is dropped and the state is reset to 0. No next task is posted
            // here; the next enqueueTask or onResume starts the queue again.
            pendingTasks.remove(0);
            queueState = 0;
        }
    }

    public void scheduleTaskDrain() {
        // Removal of the finished task is deferred by 100 ms through the Handler.
        handler.postDelayed(this::onTaskFinished, 100L);
    }

    private void onTaskFinished() {
        // The check on state 1 makes a stray or repeated drain a no-op once the queue is idle.
        if (queueState != 1) return;
        if (pendingTasks.size() > 0) {
            try {
                pendingTasks.remove(0);
            } catch (Exception ignored) {
            }
        }
        queueState = 0;
        startTaskQueue();
    }

    public void startTaskQueue() {
        if (pendingTasks.isEmpty()) {
            queueState = 0;
            return;
        }
        // Only an idle queue posts a run, so repeated calls while a task is pending or running add
        // no extra runs. Each run starts 300 ms after the call.
        if (queueState == 0) {
            queueState = 1;
            handler.postDelayed(this::runNextTask, 300);
        }
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public void applyBackgroundColors() {
        int[] colors = getBackgroundColors();
        if (colors == null || colors.length <= 0) {
            return;
        }
        View root = findViewById(android.R.id.content);
        // Example: {c} gives a solid color c and a status bar of c; {a, b} gives a vertical
        // gradient from a to b and a transparent status bar, so the gradient shows beneath it.
        if (colors.length == 1) {
            root.setBackgroundColor(colors[0]);
        } else {
            root.setBackground(GradientDrawables.createVerticalGradientColors(colors));
        }
        if (getWindow() != null) {
            getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : Color.TRANSPARENT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        startTaskQueue();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onDestroy() {
        // handler is null if onCreate never reached its creation; clearing it drops any pending
        // queue steps, so they do not run after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public Resources getResources4IBase() {
        // Returns the font-scale-adjusted resources from getResources, not the framework's raw
        // ones.
        return getResources();
    }
}
