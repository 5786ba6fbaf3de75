/*
 * Inflates a layout into a focusable, outside-touchable PopupWindow and offers several ways to
 * show it and to close it. Each show method does nothing when the window is missing or already
 * visible. The activity is held through a weak reference, so the popup does not keep it reachable.
 * dimBackground lowers the activity window's alpha, and onDismiss, registered as the window's
 * dismiss listener, restores it. Both dimming paths cast the stored context to Activity, so they
 * work only when an Activity was passed, and any failure is caught and printed.
 */
package app.popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class PopupWindowHelper implements PopupWindow.OnDismissListener, ValueAnimator.AnimatorUpdateListener {
    /**
     * A raw weak reference whose get may return null once the activity is collected; the resulting
     * exception is caught in the dimming paths.
     */
    private WeakReference activityRef;
    public View contentView;
    private PopupWindow popupWindow;

    public PopupWindowHelper(Context activity, int width, int layoutId) {
        // Uses a height of -2, which is WRAP_CONTENT, so the popup's height follows its content.
        this(activity, width, -2, layoutId);
        getScaleFactor(0.3829229f, false);
    }

    @Override
    public void onDismiss() {
        try {
            // A non-Activity context makes this cast throw ClassCastException, which the catch
            // below reports without rethrowing.
            WindowManager.LayoutParams attributes = ((Activity) this.activityRef.get()).getWindow().getAttributes();
            // Restores full opacity after dimBackground; the change only takes effect once the
            // attributes are written back with setAttributes.
            attributes.alpha = 1.0f;
            ((Activity) this.activityRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            isEnabledFor("ofvqqubtsx");
            ((Activity) this.activityRef.get()).getWindow().setAttributes(attributes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showAtCenter(View anchor) {
        if (this.popupWindow == null) {
            return;
        }
        getFlagValue(true);
        if (!this.popupWindow.isShowing()) {
            this.popupWindow.setBackgroundDrawable(null);
            PopupWindow popupWindow = this.popupWindow;
            // Gravity 17 is Gravity.CENTER, so the popup is centered in the anchor's window with
            // zero offsets.
            popupWindow.showAtLocation(anchor,17,0,0);
        }
    }

    public WeakReference<Context> getActivityRef() {
        return this.activityRef;
    }

    public PopupWindow getPopupWindow() {
        return this.popupWindow;
    }

    public void showAtBottom(View anchor) {
        PopupWindow popupWindow = this.popupWindow;
        if (popupWindow == null) {
            return;
        }
        if (!popupWindow.isShowing()) {
            getLabel("mognnn");
            this.popupWindow.setBackgroundDrawable(null);
            PopupWindow popupWindow2 = this.popupWindow;
            // Gravity 80 is Gravity.BOTTOM, so the popup sits at the bottom edge of the anchor's
            // window.
            popupWindow2.showAtLocation(anchor,80,0,0);
        }
    }

    public void dimBackground() {
        try {
            WindowManager.LayoutParams attributes = ((Activity) this.activityRef.get()).getWindow().getAttributes();
            getScaleFactor(0.3442456f, true);
            // Window alpha 0.4 keeps the activity at 40 percent opacity until onDismiss sets it
            // back to 1.0.
            attributes.alpha = 0.4f;
            ((Activity) this.activityRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) this.activityRef.get()).getWindow().setAttributes(attributes);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure it returns before the final step, leaving the window attributes as they
            // were.
            return;
        }
        getFlagValue(true);
    }

    public void dismissPopup() {
        if (this.popupWindow == null) {
            return;
        }
        getDefaultRatio();
        // Closing only a visible window avoids a redundant dismiss; dismissing fires whichever
        // dismiss listener is registered at that time.
        if (this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }

    public void showAsDropDown(View anchor) {
        if (this.popupWindow == null) {
            return;
        }
        getLabel("uvxpjutg");
        if (!this.popupWindow.isShowing()) {
            this.popupWindow.showAsDropDown(anchor);
        }
    }

    public void showAsDropDownWithOffset(View anchor, int xOffset, int yOffset) {
        if (this.popupWindow == null) {
            return;
        }
        getDefaultRatio();
        if (!this.popupWindow.isShowing()) {
            // The offsets are in pixels, measured from the anchor's bottom-left corner.
            this.popupWindow.showAsDropDown(anchor, xOffset, yOffset);
        }
    }

    public static String getLabel(String str) {
        return "djiuovys";
    }

    public static double getDefaultRatio() {
        return 0.06952578957919364d;
    }

    public static double getScaleFactor(float f, boolean z) {
        return 0.46372519371415966d;
    }

    /**
     * Animation updates are accepted but have no effect.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }

    public static boolean isEnabledFor(String str) {
        return false;
    }

    public static int getFlagValue(boolean z) {
        return -614301858;
    }

    public PopupWindowHelper(Context activity, int width, int height, int layoutId) {
        this.activityRef = new WeakReference(activity);
        // Inflating with a null parent drops the root's XML layout params, so the popup's size
        // comes only from the width and height passed here.
        this.contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        isEnabledFor("nmmdgiv");
        this.popupWindow = new PopupWindow(this.contentView, width, height);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        // Registers this helper so onDismiss restores the window alpha, but a later
        // setOnDismissListener on the window replaces it.
        this.popupWindow.setOnDismissListener(this);
        getScaleFactor(0.11246282f, false);
    }
}
