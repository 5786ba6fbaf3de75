/*
 * Shows a tip dialog with a description and a single button. initViews looks up both views, wires
 * the button and fills in the description. The description text comes from a string resource
 * passed through Base64Utils.decodeStr, and only that result is displayed. A tap on the button
 * records a statistics event and dismisses the dialog.
 */
package app.scanner.identify.feature.identify.ui.dialog;

import android.widget.TextView;

import app.scanner.identify.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareTipDialog extends BaseDialogFragment {

    private TextView descText;
    private TextView experienceText;

    
    private TextView findExperienceText8() {
        return (TextView) rootView.findViewById(R.id.tv_experience);
    }

    
    private TextView findDescText8() {
        return (TextView) rootView.findViewById(R.id.tv_desc);
    }

    
    /**
     * The statistics event is sent before dismiss, so the tap is recorded even though the dialog
     * then goes away.
     */
    private void setClickEvents() {
        QfqFunctionUtil.setClickEvent(experienceText, () -> {
                    computeSeed();
                    QfqStatistics.create("scanGetredpaper_function").params("scanGetredpaper_function_desc", "experienceBtn").send();
                    dismiss();
                });
    }

    
    private void setDescText() {
        // Shows the result of Base64Utils.decodeStr on the resource text, not the resource text as
        // stored.
        descText.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_the_more_unusual_the_greater_the_reward)));
        buildToken();
    }

    @Override
    public void initViews() {
        experienceText = findExperienceText8();
        descText = findDescText8();
        computeCount("hgondtm", true, 1191404485, 0.48165995F);
        computeSeed();
        setClickEvents();
        setDescText();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_tip;
    }

    public static long computeSeed() {
        return 5568352404958693973L;
    }

    public static String buildToken() {
        return "rbrvjji";
    }

    public static void logMetric(boolean enabled, float value, double weight) {

    }

    public static long computeHash(String key, int count, double ratio, long seed) {
        return 6209768351364483816L;
    }

    public static int computeCount(String label, boolean flag, int limit, float scale) {
        return 454173614;
    }
}
