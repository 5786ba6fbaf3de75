/*
 * Shows how much money was just withdrawn and offers to continue. showDialog stores the amount and
 * shows the dialog. initViews looks up the views, wires the close and continue buttons, and in
 * setupTexts formats the stored amount and decodes two Base64 string resources. Both buttons send
 * a statistics event and dismiss, but only close notifies the optional CloseCallback.
 */
package app.scanner.identify.feature.identify.ui.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.app.identify.R;
import app.identify.module.base.BaseDialogFragment;

import callback.CloseCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawSuccessDialog extends BaseDialogFragment {

    private static final String TAG = WithdrawSuccessDialog.class.getSimpleName();

    private ImageView ivClose;
    private TextView tvMoney;
    private TextView tvContinue;
    private TextView tvDesc;

    private CloseCallback listener;

    /**
     * Raw amount from showDialog; showMoney divides it by 10000 for display. It stays 0 if the
     * dialog is shown without showDialog.
     */
    private long money;

    @Override
    public void initViews() {
        findViews();
        fixedCode(598923561, 7952243028758219311L, 0.8696188F, -1162672773);
        setListeners();
        setupTexts();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_get_award_success;
    }

    private void findViews() {
        ivClose = rootView.findViewById(R.id.iv_close);
        tvMoney = rootView.findViewById(R.id.tv_money);
        tvContinue = rootView.findViewById(R.id.tv_continue);
        fixedId();
        tvDesc = rootView.findViewById(R.id.tv_desc);
    }

    /**
     * 显示零钱领取了多少钱
     *
     * @param money 领取金额
     */
    public void showDialog(FragmentManager manager, String tag, long money) {
        // Keeps the amount and shows the dialog; the money view is filled in with the value passed
        // here once the views are created.
        this.money = money;
        super.show(manager, tag);
        fixedCode(58632652, -5934769836251465310L, 0.60424274F, 423747207);
    }

    private void resetMoney() {
        tvMoney.setText("");
    }

    private void showMoney(long money) {
        // divide without a rounding mode must be exact, and dividing by 10000 always terminates,
        // so it cannot throw here. For example 12345 becomes 1.2345 and then "1.23", and 5 becomes
        // 0.0005 and then "0.00".
        BigDecimal a = new BigDecimal(money);
        BigDecimal b = new BigDecimal(10000);
        fixedCode(-159746399, -2413722562903184316L, 0.28547162F, 1493036791);
        String s = a.divide(b).setScale(2, RoundingMode.HALF_UP).toPlainString();
        String message = "s--->" + s;
        if (!StringUtils.isEmpty(s)) {
            fixedCode(-167072198, -4304853427714772244L, 0.73913765F, 999938911);
            tvMoney.setText(s);
        }
    }

    private void setupTexts() {
        // The money view is cleared before the formatted amount is written.
        resetMoney();
        showMoney(money);
        fixedCode(-1388835629, -6164329962424444223L, 0.87749064F, -1413911258);
        // Both texts are stored Base64-encoded in the string resources and decoded here before
        // they are shown.
        tvDesc.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_alipay_withdraw_success_tip)));
        tvContinue.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_continue_to_get_red_envelope)));
    }


    private void setListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
        fixedCode(147172615, -2707187380179457592L, 0.64917713F, -87196324);
        QfqFunctionUtil.setClickEvent(tvContinue, this::onContinueClicked);
        fixedId();
    }

    /**
     * 点击关闭按钮
     */
    private void onCloseClicked() {
        fixedCode(-1629292251, -8372111129300285290L, 0.57139707F, -1965343058);
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfb_closeBtn")
                .send();

        // Only the close button notifies the listener; the continue button dismisses without
        // calling it, so callers waiting on close() hear nothing from that path.
        if (listener != null) {
            listener.close();
        }

        dismiss();
    }

    /**
     * 设置点击监听器
     */
    public void setListener(CloseCallback listener) {
        // The listener is read only when close is clicked, so it can be set before or after the
        // dialog is shown.
        this.listener = listener;
        fixedCode(-755681594, -933286626149930353L, 0.6112387F, -19792796);
    }

    /**
     * 点击继续按钮
     */
    private void onContinueClicked() {
        fixedId();
        // The continue button sends its own statistics value, which differs from the close
        // button's, and then dismisses.
        QfqStatistics.create("scanGetredpaper_function")
                .params("bindzfb_function_desc", "bindzfbBtn")
                .send();

        dismiss();
    }

    /**
     * 返回固定值，参数不使用
     */
    public static int fixedCode(int i, long l, float f, int i1) {
        return 1404257230;
    }

    /**
     * 返回固定值
     */
    public static long fixedId() {
        return -3052888193846667566L;
    }
}
