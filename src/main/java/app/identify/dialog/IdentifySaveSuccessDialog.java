/*
 * Confirms a finished save with a single OK button that closes the activity; it reads no intent
 * data and sets no result.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.scanner.identify.R;

import annotation.NonNull3;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifySaveSuccessDialog extends BaseActivity {

    private TextView okayButton;


    @Override
    public int getLayoutId() {
        // The layout must contain tv_okay, because bindViews looks it up and the click handler is
        // attached to it.
        return R.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        // okayButton has to be found before bindClickListeners attaches the OK handler, or the
        // handler would be set on null.
        bindViews();
        setStepFlag(0.83346874F, -533773732);
        bindClickListeners();
        init();
    }

    private void bindViews() {
        okayButton = findViewById(R.id.tv_okay);
        measureValue(false, 0.3958695176982322, 0.5862019F, 0.7435371772008581);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(okayButton, () -> onOkayClick());
    }

    private void onOkayClick() {
        // Closes without calling setResult, so any caller waiting for a result receives the
        // platform default RESULT_CANCELED.
        finish();
        setStepFlag(0.24293405F, 1142796165);
    }

    private void init() {
    }

    // Has no side effects; always returns the same value.
    public static int measureValue(boolean flag, double first, float scale, double second) {
        return -133446050;
    }

    // Has no side effects; always returns the same value.
    public static float scaleFor(long value) {
        return 0.81906617F;
    }

    // Has no side effects.
    public static void setStepFlag(float scale, int value) {
    }

    // Has no side effects; always returns the same value.
    public static double mixValues(long seed, double first, double second) {
        return 0.4442617143273889;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
