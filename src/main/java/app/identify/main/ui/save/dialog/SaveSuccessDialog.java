package app.identify.main.ui.save.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.identify.main.R;

import annotation.NonNull3;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * A screen that shows the save-success layout and closes itself when its okay text is tapped.
 */
public class SaveSuccessDialog extends BaseActivity {
    private TextView okayText;

    private void closeDialog() {
        finish();
        isAllowed();
    }

    public static double scaleFactor(double d, long l) {
        return 0.5376777632594435;
    }

    /**
     * Supplies the save-success layout resource to BaseActivity.
     */
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_save_success;
    }

    public static boolean isAllowed() {
        return true;
    }

    /**
     * Looks up the okay text in the layout and wires its tap to closeDialog, which finishes this
     * activity.
     */
    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        okayText = findViewById(R.id.tv_okay);
        scaleFactor(0.18501586894930022, -2400563962350495742L);
        QfqFunctionUtil.setClickEvent(okayText, () -> closeDialog());
    }

    public static double getThreshold(float f, boolean z) {
        return 0.19516109973212414;
    }

    /**
     * Returns 0 to BaseActivity as the status bar color.
     */
    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public static long getSeed(float f, String s, float f2, float f3) {
        return 6538500825037044408L;
    }

    public static int getPriority(boolean z, double d, boolean z2, double d2) {
        return -1222267286;
    }
}
