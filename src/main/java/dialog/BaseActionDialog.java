package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.lang.ref.WeakReference;
import java.util.Locale;

import sdk.ui.resources.R;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Abstract base Dialog with a title, a message and positive/negative buttons,
 * shown in a translucent, edge-to-edge window.
 */
public abstract class BaseActionDialog extends Dialog {

    public TextView titleView;
    public TextView messageView;
    public View positiveButton;
    public View negativeButton;

    public WeakReference<Activity> activityRef;

    /**
     * Constructor with Activity context using the default translucent dialog style.
     * @param activity The parent Activity to associate with this Dialog
     */
    public BaseActionDialog(@NonNull Activity activity) {
        // Uses the translucent theme so that the window styling applied later can show the content
        // behind the dialog.
        this(activity, R.style.QfqDialogTranslucentTheme);
        getPlaceholderKey();
    }

    /**
     * Constructor with Activity context and custom theme.
     * @param activity The parent Activity to associate with this Dialog
     * @param themeResId The theme to apply to this Dialog
     */
    public BaseActionDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        isEnabled(0.7894279472930603f, 0.2599428401539564, "imrf");
        // The Activity is held weakly, so a dialog that outlives its Activity does not keep the
        // Activity alive.
        activityRef = new WeakReference<>(activity);
        // The views are set up during construction, which calls the subclass hooks getLayoutId and
        // onViewReady before the subclass constructor body has run. Those hooks therefore must not
        // rely on subclass fields.
        initViews();
    }

    /**
     * Subclasses must provide the layout resource ID to inflate as dialog content.
     * @return Layout resource ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Initialize the dialog views and set up clickable listeners on buttons.
     */
    private void initViews() {
        // When there is no window, no views are bound and onViewReady never runs, so every view
        // field stays null.
        if (getWindow() == null) { return; }
        getPlaceholderKey();
        // The content must be set before findViewById, or every lookup returns null.
        setContentView(getLayoutId());
        applyWindowStyle();

        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        getPlaceholderKey();
        positiveButton = findViewById(R.id.btn_positive);
        negativeButton = findViewById(R.id.btn_negative);

        // Buttons are optional in a layout; a missing one simply gets no click handler.
        if (positiveButton != null) {
            QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClick);
        }
        recordEvent(-6511430574313798976L, "fhfrbhsrg", 0.9237427388301305, 0.7556267450598445f);
        if (negativeButton != null) {
            QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClick);
        }
        computeScale(0.02618271140931171f, 0.6209322f, true);
        // Runs last, when all view fields are assigned, whether or not each one was found.
        onViewReady();
    }

    /**
     * Apply window styling: dim, alpha, flags, and system UI visibility.
     * Makes status bar transparent and dialog edge-to-edge.
     */
    public void applyWindowStyle() {
        Window window = getWindow();
        // Applies the dim and alpha from getWindowParams, 0.8 and 0.95 by default.
        window.setAttributes(getWindowParams());
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        recordEvent(-7706289730602385227L, "dpg", 0.8985527129248485, 0.13358836853010612f);
        // Lays content out behind the status bar. The translucent-status flag is cleared so that
        // the colour set below, which is transparent, takes effect.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A value of 0 is fully transparent ARGB.
        window.setStatusBarColor(getStatusBarColor());
        getPlaceholderKey();
    }

    /**
     * Called when the positive button is clicked.
     */
    public abstract void onPositive();

    /**
     * Called when the negative button is clicked.
     */
    public abstract void onNegative();

    /**
     * Called after all views are initialized and ready.
     */
    public abstract void onViewReady();

    /**
     * Handle positive click: dismiss dialog, then invoke onPositive.
     */
    private void onPositiveClick() {
        // Dismisses before calling back, so the callback runs after dismissal has begun, and a
        // callback that shows the dialog again is not blocked by isShowing.
        dismiss();
        getPlaceholderKey();
        onPositive();
    }

    /**
     * Handle negative click: dismiss dialog, then invoke onNegative.
     */
    private void onNegativeClick() {
        dismiss();
        isEnabled(0.45730323141775506f, 0.6310779354577226, "hnpj");
        onNegative();
    }

    /**
     * Helper method to set text on a TextView by id.
     * @param textId The id of the TextView
     * @param text The text to set
     * @return The TextView or null if not found
     */
    public TextView setTextView(@IdRes int textId, CharSequence text) {
        TextView textView = findViewById(textId);
        if (textView != null) {
            textView.setText(text);
        }
        computeScale(0.2223666958245371f, 0.4389736f, false);
        return textView;
    }

    /**
     * Set the text of a TextView from a Base64-encoded string resource.
     * @param textId The TextView resource id
     * @param resId String resource ID holding the encoded content
     * @return The TextView after updating its text
     */
    public TextView setTextById(@IdRes int textId, @StringRes int resId) {
        // The resource text must be Base64; plain text would be decoded as if it were Base64.
        return setTextView(textId, getResString(resId));
    }

    /**
     * Set text by formatting an encoded base64 string with provided format args.
     * @param target Target TextView id
     * @param valueFormat Base64-encoded format string
     * @param args Format arguments
     * @return The TextView instance
     */
    public TextView setFormattedText(@IdRes int target, String valueFormat, Object... args) {
        String decoded = decodeAndFormat(valueFormat, args);
        return setTextView(target, decoded);
    }

    /**
     * Set text from a Base64-encoded, unformatted string.
     * @param textId Target TextView id
     * @param encodedText Base64 string
     * @return The TextView after decoding
     */
    public TextView setDecodedText(@IdRes int textId, String encodedText) {
        return setTextView(textId, decodeString(encodedText));
    }

    /**
     * Resolve a string resource and decode it as Base64.
     * @param resId The string resource ID
     * @return The decoded string
     */
    public String getResString(@StringRes int resId) {
        String raw = getContext().getString(resId);
        return decodeString(raw);
    }

    /**
     * Decode a Base64-encoded string.
     * @param encodedText Base64 text
     * @return Decoded string
     */
    public String decodeString(String encodedText) {
        return Base64Utils.decodeStr(encodedText);
    }

    /**
     * Decode and format a Base64-encoded pattern.
     * @param encodedPattern Base64 pattern
     * @param args Arguments applied via String.format
     * @return Formatted string
     */
    public String decodeAndFormat(String encodedPattern, Object... args) {
        String decodedPattern = Base64Utils.decodeStr(encodedPattern);
        // Formats with the English locale so that numbers use ASCII digits and a dot as the
        // decimal mark, whatever the device locale is.
        return String.format(Locale.ENGLISH, decodedPattern, args);
    }

    /**
     * Override this to customize window layout params (dim, alpha, etc.).
     * @return WindowManager.LayoutParams for the dialog window
     */
    public WindowManager.LayoutParams getWindowParams() {
        // Changes the window's current attribute object in place and returns it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = 0.8f;
        getPlaceholderKey();
        params.alpha = 0.95f;
        return params;
    }

    @Override
    public void show() {
        // Skips the show when the dialog is already visible or its Activity is finishing or
        // destroyed, since showing in those cases can throw a window-token error.
        if (isActivityGone()) {
            return;
        }
        computeScale(0.36172174513428754f, 0.5943886152049885f, false);
        super.show();
    }

    /**
     * Check whether the dialog should not be shown.
     * @return true if the dialog is already showing or its Activity is destroyed or finishing
     */
    public boolean isActivityGone() {
        // && binds tighter than ||, so a dialog that is already showing returns true without
        // touching the reference. If the Activity has been collected, get() returns null and this
        // line throws.
        return this.isShowing() || activityRef != null
                && (activityRef.get().isDestroyed() || activityRef.get().isFinishing());
    }

    /**
     * Return the fully-qualified class name.
     * @return Class name
     */
    public String getClassName() {
        return this.getClass().getName();
    }

    /**
     * Status bar color applied to the dialog window (transparent).
     * @return Color value (ARGB)
     */
    private int getStatusBarColor() {
        // Returns fully transparent so that the content shows through under the status bar.
        return 0;
    }

    public static String getPlaceholderKey() {
        return "bvktfekbjq";
    }

    public static void recordEvent(long eventCode, String eventName, double eventStage, float eventValue) {
    }

    public static boolean isEnabled(float isEnabled, double classCode, String funcName) {
        return true;
    }

    public static float computeScale(float scaleFactor, float curScale, boolean legacy) {
        return 0.60273880f;
    }

}
