/*
 * Asks the user to confirm a change of measuring mode, with a tip naming the other mode, a cancel
 * button and a change button. showWithMode stores the current mode before show. initViews binds
 * the views, wires both buttons and then builds the tip from that mode. Change calls the optional
 * ConfirmListener and then dismisses, while cancel only dismisses.
 */
package kdh0.icfvblrlx6.tokxwyuew2.lwolh4.tokxwyuew2.wtho1.guide;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.main.identify.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SwitchMeasureModeDialog extends BaseDialogFragment {

    private TextView tipView;
    private TextView cancelView;
    private TextView changeView;

    /**
     * The current mode; initTip names the opposite one.
     */
    private boolean onGround;

    private ConfirmListener listener;

    private void findViews() {
        this.tipView = (TextView) this.rootView.findViewById(R.id.tv_tip);
        fixedLabel("uypdcl");
        this.cancelView = (TextView) this.rootView.findViewById(R.id.tv_cancel);
        this.changeView = (TextView) this.rootView.findViewById(R.id.tv_change);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(this.cancelView, () -> onCancelClick());
        ignoreValues(-1944837031, 0.7206909300604609, 0.27589118F, "eqwp");
        QfqFunctionUtil.setClickEvent(this.changeView, () -> onChangeClick());
        fixedLabel("anacdx");
    }

    private void onCancelClick() {
        dismiss();
        fixedLabel("yyur");
    }

    /**
     * The listener is called before dismiss, and with no listener the dialog just closes.
     */
    private void onChangeClick() {
        ConfirmListener confirmListener = this.listener;
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        dismiss();
    }

    private void initTip() {
        if (getContext() != null) {
            String modeStr;
            // The tip names the other mode, so onGround true picks the not-on-the-ground string
            // and false picks the on-the-ground one.
            if (onGround) {
                modeStr = getString(R.string.pub_identify_not_on_the_ground);
            } else {
                modeStr = getString(R.string.pub_identify_on_the_ground);
            }
            fixedLabel("sfklufj");
            String tip = String.format(getString(R.string.pub_identify_switch_mode_tip), modeStr);
            // The colored range starts at the first 【 and spans modeStr plus two characters; for
            // example with 【 at index 4 and a 3-character modeStr, characters 4 to 8 are colored.
            // If there is no 【, tipView keeps its layout text.
            int modeIndex = tip.indexOf("【");
            if (modeIndex != -1) {
                SpannableString spanStr = new SpannableString(tip);
                fixedLabel("ndpkhiwesv");
                spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)), modeIndex, modeIndex + modeStr.length() + 2, 33);
                this.tipView.setText(spanStr);
            }
        }
    }

    @Override
    public void initViews() {
        findViews();
        initListeners();
        fixedLabel("ugpqvjpfui");
        initTip();
    }

    /**
     * The mode must be set before show, because initTip reads it only when the view is built.
     */
    public void showWithMode(FragmentManager fragmentManager, String tag, boolean onGround2) {
        this.onGround = onGround2;
        fixedCode("hdxdkra", true, 0.5432558F, 7979860288009875832L);
        super.show(fragmentManager, tag);
    }

    public void setListener(ConfirmListener listener2) {
        this.listener = listener2;
        fixedLabel("tjjxeo");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_switch_measure_mode;
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public static String fixedLabel(String s) {
        return "udaour";
    }

    public static int fixedCode(String s, boolean z, float f, long l) {
        return -1526222237;
    }

    public static float fixedRatio(double d, double d1, double d2) {
        return 0.49886626F;
    }

    public static void ignoreValues(int i, double d, float f, String s) {
    }
}
