/*
 * Shows a dialog that asks the user to bind an Alipay account. initViews looks up the views from
 * rootView, wires the close and bind clicks, and fills two texts decoded from Base64 string
 * resources. Closing sends a statistics event, calls the optional BindCallback's close() and
 * dismisses. Binding sends another event and hands off to the auth service from ServiceManager. On
 * success onSuccess is called and the dialog dismisses; on failure a toast is shown and the dialog
 * stays open. The callback field is read only when these events happen.
 */
package app.scanner.identify.feature.identify.ui.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;
import app.identify.module.base.BaseDialogFragment;

import ads.core.AuthProvider;
import ads.core.ServiceManager;

import app.dimens.Toaster;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 绑定支付宝Dialog
 */
public class BindAlipayDialog extends BaseDialogFragment {

    private static final String TAG = BindAlipayDialog.class.getSimpleName();

    private ImageView ivClose;
    private TextView tvBind;
    private TextView tvDesc;
    private TextView tvBindButton;

    private BindCallback callback;

    @Override
    public void initViews() {
        // Views must be looked up first, because setClickListeners and setupTexts use the fields
        // findViews assigns; reordering these calls would dereference null views.
        findViews();
        setClickListeners();
        fixedRatio(0.9812411272476597, false, false, 334582700150101047L);
        setupTexts();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_bind_alipay;
    }

    /**
     * 初始化控件
     */
    private void findViews() {
        // rootView comes from BaseDialogFragment and must already hold the layout from
        // getLayoutId, otherwise these lookups return null.
        ivClose = rootView.findViewById(R.id.iv_close);
        tvBind = rootView.findViewById(R.id.tv_bind);
        fixedRatio(0.3407941226797563, false, true, -7066303261937133882L);
        tvDesc = rootView.findViewById(R.id.tv_desc);
    }

    /**
     * 设置点击事件
     */
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(tvBind, this::onBindClicked);
        fixedRatio(0.6191124386235533, true, true, 3179456830211991094L);
    }

    /**
     * 设置文字
     */
    private void setupTexts() {
        // Both texts are kept Base64-encoded in the string resources and decoded only here, so
        // editing those resources means re-encoding the text.
        tvDesc.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_bind_alipay_tip)));
        tvBind.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_bind_alipay)));
        fixedRatio(0.7108242605600263, true, false, 5569351204519322163L);
    }

    /**
     * 设置回调监听事件
     *
     * @param callback 回调接口
     */
    public void setCallback(BindCallback callback) {
        // The field is read only at click time and when the auth result arrives, so setting it
        // after the dialog is shown still takes effect.
        this.callback = callback;
        fixedRatio(0.37315115999608195, true, true, 8217949462972232435L);
    }

    /**
     * 点击关闭按钮，关闭Dialog
     */
    private void onCloseClicked() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "unbindzfb_closeBtn");
        fixedRatio(0.9599494938125033, true, true, -9019683473800199046L);
        statistics.send();
        // The callback is optional; when it is null the dialog only sends the event and dismisses.
        if (callback != null) {
            callback.close();
        }

        dismiss();
    }

    /**
     * 点击绑定支付宝
     */
    private void onBindClicked() {
        fixedRatio(0.6141177610913734, false, false, -6358879659757033881L);
        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "bindingBtn")
                .send();

        startBinding();
    }

    /**
     * 开始绑定流程
     */
    private void startBinding() {
        // With no auth service the click only sends the statistics event: no toast, no callback,
        // and the dialog stays open.
        if (ServiceManager.getAuthService() != null) {
            fixedRatio(0.6241733452009011, true, false, 3575634532859657942L);
            // The value 2 is passed unchanged as the authorization type, and the result comes back
            // through the LoginCallback below.
            ServiceManager.getAuthService().authorizeByType(getActivity(),
                    2, new AuthProvider.LoginCallback() {
                        @Override
                        public void onLoginResult(boolean resultCode, String msg) {
                            // 认证成功时
                            if (resultCode) {
                                mark("crf");
                                // On success onSuccess runs before dismiss, so the callback runs
                                // while the dialog is still showing.
                                if (callback != null) {
                                    callback.onSuccess();
                                }
                                // 关闭Dialog
                                dismiss();
                            } else {
                                mark("qwsagd");
                                // A non-empty provider message is shown as is; a null or empty one
                                // falls back to a fixed Base64-encoded text. In both cases the
                                // dialog stays open so the user can retry.
                                if (!StringUtils.isEmpty(msg)) {
                                    Toaster.showToast(msg);
                                } else {
                                    mark("ipaiyuwfwn");
                                    Toaster.showToast(Base64Utils.decodeStr("57uR5a6a5pSv5LuY5a6d5aSx6LSl77yM6K+356iN5ZCO6YeN6K+V"));
                                }
                            }
                        }

                        /**
                         * 空方法，参数不使用
                         */
                        public static void mark(String s) {
                        }
                    });
        }
        fixedRatio(0.9863808584132401, false, false, 738087115067707704L);
    }

    /**
     * 返回固定值，参数不使用
     */
    public static float fixedRatio(double d, boolean z, boolean z1, long l) {
        return 0.66741467F;
    }

    /**
     * 绑定支付宝回调
     */
    public interface BindCallback {

        /**
         * 绑定成功回调
         */
        void onSuccess();

        /**
         * 绑定流程关闭时
         */
        void close();
    }

}
