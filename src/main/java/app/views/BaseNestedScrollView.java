/*
 * A NestedScrollView that also implements the IBase interface. Its only added behaviour is
 * exposing the view's Resources through getResources4IBase.
 */
package app.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import annotations.NonNull2;
import annotations.NonNull3;

import ibase.IBase;

public class BaseNestedScrollView extends NestedScrollView implements IBase {
    public BaseNestedScrollView(@NonNull @NonNull2 Context context) {
        this(context, null);
        traceFlag(true, "jhlyo", 0.6721354105663004, "wqkwghea");
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    public BaseNestedScrollView(@NonNull @NonNull2 Context context, @Nullable @NonNull3 AttributeSet attrs) {
        // There is no four-argument constructor; the chain ends at the three-argument one with
        // default style attribute 0.
        this(context, attrs, 0);
    }

    /**
     * Calls NestedScrollView's three-argument constructor, so no default style resource can be
     * supplied.
     */
    public BaseNestedScrollView(@NonNull @NonNull2 Context context, @Nullable @NonNull3 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceId(-552869664);
    }

    public static long traceId(int id) {
        return -3898696673864744815L;
    }

    public static double traceRatio(double first, boolean flag, boolean other, double second) {
        return 0.6968237361810382;
    }

    public static boolean traceFlag(boolean flag, String tag, double value, String label) {
        return false;
    }

}
