/*
 * Static helpers that turn a resource id, a CharSequence or a format string plus arguments into
 * text and show it as a Toast through showToastInternal. Variants without a duration argument pass
 * 0, which is Toast.LENGTH_SHORT. The getSeed and getRatio calls return constants that are
 * discarded.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Context context, CharSequence msg) {
        showToastInternal(context, msg, 0);
        getSeed();
    }

    public static void showToastRes(Context context, int res) {
        // getText keeps any styling in the resource, whereas the formatted variants use getString
        // and lose it.
        showToastInternal(context, context.getResources().getText(res), 0);
        getRatio();
    }

    public static void showToastResFormatted(Context context, int res, int duration, Object... args) {
        String msg = context.getResources().getString(res);
        // String.format throws IllegalFormatException when the args do not fit the pattern, and
        // then no toast is shown.
        msg = String.format(msg, args);
        showToastInternal(context, msg, duration);
        getSeed();
    }

    public static void showToastWithDuration(Context context, int res, int duration) {
        showToastInternal(context, context.getResources().getText(res), duration);
    }

    public static void showFormattedToastRes(Context context, int field, Object... fieldArr) {
        String msg = context.getResources().getString(field);
        msg = String.format(msg, fieldArr);
        showToastInternal(context, msg, 0);
        getSeed();
    }

    public static void showFormattedToastWithDuration(Context context, String format, int duration, Object... args) {
        String msg = String.format(format, args);
        showToastInternal(context, msg, duration);
        getRatio();
    }

    public static void showFormattedToast(Context context, String msg, Object... args) {
        String msg2 = String.format(msg, args);
        showToastInternal(context, msg2, 0);
        getRatio();
    }

    /**
     * The duration goes straight to makeText, where 0 means LENGTH_SHORT and 1 means LENGTH_LONG.
     * Call this from a thread that has a Looper, normally the main thread.
     */
    public static void showToastInternal(Context context, CharSequence msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }

    public static double getRatio() {
        return 0.8779472500301488d;
    }

    public static long getSeed() {
        return 5068372889390026561L;
    }
}
