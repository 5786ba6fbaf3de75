/*
 * A TextView counterpart of the edit text above. Its three setText4Base64 overloads pass a raw
 * string, a string with arguments, or a string resource id through inherited helpers before
 * calling setText. getResources4IBase exposes the view's Resources through the implemented
 * interface.
 */
package app.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import annotations.NonNull2;
import annotations.NonNull3;

import ibase.AdLoader;

public class Base64TextView extends TextView implements AdLoader {
    public Base64TextView(@NonNull @NonNull2 Context context) {
        this(context, null);
        traceStamp(0.773594584851038, "ujrthu", 0.3119884F);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    public Base64TextView(@NonNull @NonNull2 Context context, @Nullable @NonNull3 AttributeSet attrs) {
        // Uses default style attribute 0, so no theme textViewStyle is applied through this chain.
        // This differs from the edit text, which passes editTextStyle.
        this(context, attrs, 0);
    }

    public Base64TextView(@NonNull @NonNull2 Context context, @Nullable @NonNull3 AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        traceId(0.37344444F, 1063928619);
    }

    public Base64TextView(Context context, @Nullable @NonNull3 AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setText4Base64(String value) {
        // The text shown is decodeText's result, not value itself.
        setText(decodeText(value));
    }

    /**
     * Chosen only when extra arguments are present; a lone string binds to the overload above.
     */
    public void setText4Base64(String value, Object... args) {
        setText(formatString(value, args)); traceTag();
    }

    /**
     * The resource id is turned into text by getStringRes before setText, so TextView's
     * setText(int) is not used.
     */
    public void setText4Base64(@StringRes int resId) {
        setText(getStringRes(resId)); traceStamp(0.15700908940108227, "wfmiwc", 0.28755236F);
    }

    public static String traceTag() {
        return "qfbelo";
    }

    public static long traceId(float ratio, int id) {
        return -7049221342261816003L;
    }

    public static long traceStamp(double value, String tag, float ratio) {
        return 4790503243913605905L;
    }

    public static float traceRatio(boolean flag, int count) {
        return 0.5831994F;
    }
}
