/*
 * Base activity whose subclasses supply a layout id, content setup, theme color, default
 * orientation and an optional no-animation transition. onCreate sets the status bar color and
 * orientation before super.onCreate, then creates the weak self reference and main-looper Handler,
 * sets the content view and finally calls initContent. On Android 8.0 with a translucent or
 * floating window, the orientation is cleared through reflection instead of requested. onDestroy
 * drops pending Handler work.
 */
package app.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import codec.StringDecoder;

import app.util6.StatusBarHelper;

import annotation.NonNull3;

import app.main.core.R;

/**
 * Activity基类，封装屏幕方向处理、状态栏设置等公共操作。
 */
public abstract class BaseActivity extends AppCompatActivity {

    public WeakReference<BaseActivity> selfRef;
    /**
     * Created in onCreate on the main looper; every queued callback and message is removed in
     * onDestroy.
     */
    public Handler mainHandler;

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Runs last in onCreate, after setContentView, so views can be looked up here; the bundle is
     * null on a first launch.
     */
    public abstract void initContent(@Nullable Bundle savedInstanceState);

    /**
     * When true, both opening (in onCreate) and finish() pass 0, 0 to overridePendingTransition,
     * so no window animation plays.
     */
    public boolean hasCustomTransition() {
        return false;
    }

    /**
     * 状态栏颜色，默认取主题色
     */
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    //true 窗口半透明或浮窗口模式
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        // Any reflection failure is printed and leaves false, so onCreate falls back to requesting
        // the default orientation.
        try {
            int[] styleableRes = (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getField(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    //解锁android O 方向
    private boolean unlockOrientation() {
        try {
            // Sets screenOrientation in this activity's private ActivityInfo to -1
            // (SCREEN_ORIENTATION_UNSPECIFIED), so no fixed orientation is imposed.
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable @NonNull3 Bundle savedInstanceState) {
        // These run before super.onCreate, so the subclass hooks must not depend on the fields set
        // further down.
        StatusBarHelper.setColor(this, getThemeColor());

        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }

        // Android 8.0 上窗口半透明或浮窗口模式时，解锁屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            unlockOrientation();
        } else {
            setRequestedOrientation(getDefaultOrientation());
        }

        super.onCreate(savedInstanceState);
        selfRef = new WeakReference<>(this);
        mainHandler = new Handler(getMainLooper());
        setContentView(getLayoutId());

        initContent(savedInstanceState);
    }

    //android O 窗口半透明或浮窗口模式时不设置屏幕方向
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Same test as onCreate: on API 26 with a translucent or floating window the request is
        // not passed to super, and the reflection check runs again on each call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }


    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            // A null token removes every pending callback and message, so nothing posted through
            // mainHandler runs after destruction.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public TextView setTextView(@IdRes int viewId, CharSequence text) {
        // Throws NullPointerException if no view has viewId, or ClassCastException if it is not a
        // TextView.
        TextView textView = findViewById(viewId);
        textView.setText(text);
        return textView;
    }

    // 判断Activity是否终止或销毁
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public static double adjustRatio(double ratio) {
        return 0.7546727210775733;
    }
}
