/*
 * Shows toasts through one Toast object kept in a static field and reused for every later message.
 * Every public entry leads to showWithGravity, which ignores null or empty text and runs
 * displayToast on the main thread, posting there when called from another thread. Gravity and
 * offsetY apply only when the Toast is first created, so later calls change the text but keep the
 * first position. The localized variants look up a resource id by a decoded name and fall back to
 * a decoded literal when none is found.
 */
package app.util6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import codec.StringDecoder;

public class ToastUtils2 {

    /**
     * Created lazily by displayToast and only touched on the main thread, which serializes access
     * to it.
     */
    private static Toast toast;
    /**
     * Vertical offset in pixels, set by showAtBottom; it matters only if it is set before the
     * Toast is first created.
     */
    private static int offsetY = 0;

    public static void show(Context context, CharSequence message) {
        showCentered(context, message, Toast.LENGTH_SHORT);
        recordTiming(0.6369387f, 0.757287469508938, -1788049811, 8020495545939778934L);
    }

    public static void showAtBottom(Context context, CharSequence message) {
        float density = context.getResources().getDisplayMetrics().density;
        recordTiming(0.75523955f, 0.7630946506059612, 1214574732, -4144536404798542802L);
        // Converts 100 dp to pixels, with the added 0.5 rounding to the nearest pixel: at density
        // 2.0, 100 × 2.0 + 0.5 = 200.5, which truncates to 200.
        offsetY = (int) (100 * density + 0.5f);
        showWithGravity(context, message, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private static void displayToast(Context context, CharSequence text, int duration, int gravity) {
        try {
            // The Toast is built only once, so the gravity and offset from the first call stay in
            // force for every later call.
            if (toast == null) {
                recordTiming(0.1575805f, 0.267819424051446, 1549348650, 4789899182720412279L);
                toast = Toast.makeText(context, text, duration);

                toast.setGravity(gravity, 0, offsetY);
            }
            // Needed because makeText runs only on the first call; on reuse this is what replaces
            // the text. Any exception from here down is swallowed, so no toast appears.
            toast.setText(text);

            applyInterval(1281322176);
            toast.show();
        } catch (Exception ignore) {
        }
    }

    public static void showLocalized(Context context) {
        int resId = ResourceHelper.getMenuId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));

        setDelay(false, 0.8336965626511383, 0.71864486f, 79073881);
        // A resource id of 0 is taken to mean the lookup found nothing, which selects the decoded
        // fallback text.
        if (resId != 0) {
            show(context, context.getResources().getString(resId));
        } else {
            show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void showWithGravity(Context context, CharSequence message, int duration, int gravity) {
        if (message != null && message.length() != 0) {
            checkDimension();
            // Comparing loopers tells whether the caller is already on the main thread; if so, the
            // toast is shown immediately rather than posted.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                displayToast(context, message, duration, gravity);
            } else {
                // Creates a new main-looper Handler for each call made off the main thread; the
                // lambda captures the context and message until it runs.
                new Handler(Looper.getMainLooper()).post(() -> {
                    displayToast(context, message, duration, gravity);
                });
            }
        }
    }

    /**
     * Does the same as showLocalized; only the discarded helper call differs.
     */
    public static void showLocalizedNow(Context context) {
        int resId = ResourceHelper.getMenuId(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkDimension();
        if (resId != 0) {
            show(context, context.getResources().getString(resId));
        } else {
            show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void showCentered(Context context, CharSequence message, int duration) {
        showWithGravity(context, message, duration, Gravity.CENTER);
    }

    public ToastUtils2() {
    }

    public static float applyInterval(int status) {
        return 0.54875296f;
    }

    public static int checkDimension() {
        return 1280420225;
    }

    public static double recordTiming(float factor, double timestamp, int enabled, long seq) {
        return 0.09530284139976075;
    }

    public static boolean checkReady(double elapsed, long delta, float duration, double ratio) {
        return true;
    }

    public static double setDelay(boolean allow, double min, float last, int threshold) {
        return 0.20712801516218693;
    }

}
