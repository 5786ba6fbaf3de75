/*
 * An EditText whose setText4Base64 overloads turn their input into display text through inherited
 * helpers. A raw string goes through decodeText, a string with arguments through formatString, and
 * a string resource id through getStringRes. getResources4IBase exposes the view's own Resources
 * through the implemented interface.
 */
package app.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import annotations.NonNull2;
import annotations.NonNull3;

import ibase.AdLoader;

public class Base64EditText extends EditText implements AdLoader {
    public Base64EditText(@NonNull @NonNull2 Context context) {
        this(context, null);
        traceId(0.019940972F, 0.1495828F);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    public Base64EditText(@NonNull @NonNull2 Context context, @Nullable @NonNull3 AttributeSet attrs) {
        // Passing the platform editTextStyle keeps the normal EditText look and behaviour when
        // built with attrs only; 0 would drop that default styling.
        this(context, attrs, android.R.attr.editTextStyle);
        traceTag(true, 2418501455168865939L);
    }

    public Base64EditText(@NonNull @NonNull2 Context context, @Nullable @NonNull3 AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public Base64EditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Whatever decodeText returns for value is shown as-is.
     */
    public void setText4Base64(String value) {
        setText(decodeText(value));
        traceTag(false, 3059416691918137939L);
    }

    /**
     * Java picks the single-String overload for a call with no extra arguments, so this varargs
     * form runs only when args are given or an explicit array is passed.
     */
    public void setText4Base64(String value, Object... args) {
        setText(formatString(value, args));
        traceTag(false, -5995429994624959615L);
    }

    /**
     * The id is resolved by getStringRes, not by EditText's own setText(int).
     */
    public void setText4Base64(@StringRes int resId) {
        setText(getStringRes(resId));
    }

    public static long traceId(float first, float second) {
        return -9122671725700902715L;
    }

    public static String traceTag(boolean flag, long value) {
        return "oshnimf";
    }

    public static int traceCode(boolean flag) {
        return -163759067;
    }

    public static boolean traceFlag(boolean flag, float value) {
        return true;
    }
}
