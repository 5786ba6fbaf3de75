/*
 * Offers two actions, scanning a QR code with the camera and creating one from typed text, each
 * routed through permission checks and possibly a rewarded-ad prompt. A scan tap checks the camera
 * permission and picks a dialog depending on whether the SDK info reports enabled. A create tap
 * rejects blank input. Both can end in runAction, which for enabled, non-VIP users shows
 * RewardAdTipDialog whenever a stored use counter is a multiple of 3, and then runs the action
 * only from its onReward callback. IdentifyHelper receives the host activity on a scan tap and is
 * cleared in onDestroy.
 */
package app.identify.module.ui.module.page;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.core.ui.base.fragment.BaseFragment;
import app.toolbox.identify.R;
import app.qrcode.CreateQrCodeActivity;
import app.identify.module.ui.module.dialog.RewardAdTipDialog;
import app.identify.core.feature.module.ui.permission.CameraPermissionAskDialog;
import app.identify.core.feature.module.ui.permission.PermissionTipDialog;

import app.core2.IdentifyHelper;
import app.core2.VipStatusManager;

import ads.core.ServiceManager;

import app.util5.ValueStore;

import annotation.MaybeNull;

import callback.PermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeFragment extends BaseFragment {

    private LinearLayout scanQrCodeLayout;
    private EditText contentInput;
    private TextView createQrCodeButton;
    private ImageView qrCodeView;
    private CameraPermissionAskDialog cameraPermissionDialog;
    private PermissionTipDialog cameraPermissionTipDialog;
    private RewardAdTipDialog actionDialog;
    /**
     * Defaults to true. onCreate replaces it from the arguments written by newInstance, and
     * isPaddingEnabled returns it.
     */
    private boolean fixContentTop = true;

    private void showCameraPermissionDialog() {
        if (cameraPermissionDialog == null) {
            cameraPermissionDialog = new CameraPermissionAskDialog();
            // The callback is attached only when the dialog is first built and reused afterwards.
            // Only a granted result opens the scanner.
            cameraPermissionDialog.setPermissionCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        IdentifyHelper.getInstance().openQrScanner(QrCodeFragment.this.getActivity(), true);
                    }
                }
            });
        }
        // isAdded is checked first because getChildFragmentManager throws when the fragment is not
        // attached. The dialog's own isAdded prevents a duplicate show.
        if (isAdded()
                && !getChildFragmentManager().isDestroyed() && !cameraPermissionDialog.isAdded()) {
            cameraPermissionDialog.show(getChildFragmentManager(), "QRCodeCameraPermission");
        }
    }

    private void initViews() {
        qrCodeView = (ImageView) findViewById(R.id.iv_scan_qr_code);
        contentInput = (EditText) findViewById(R.id.et_content);
        createQrCodeButton = (TextView) findViewById(R.id.tv_create_qr_code);
        scanQrCodeLayout = (LinearLayout) findViewById(R.id.ll_scan_qr_code);
    }

    private void runAction(int action) {
        if (ServiceManager.getSdkInfo().isEnabled() && !VipStatusManager.getInstance().isVipNow()) {
            // Read with default 0, so on first use 0 % 3 == 0 and the prompt is shown.
            int count = MMKV.defaultMMKV().decodeInt("qr_code_number_of_use", 0);
            // 使用次数为3的倍数时先弹出激励广告提示
            if (count % 3 == 0) {
                MMKV.defaultMMKV().encode("qr_code_number_of_use", 0);
                if (actionDialog == null) {
                    actionDialog = new RewardAdTipDialog();
                }
                // Replaced on every call so that the captured action matches the latest tap.
                // Action 1 opens the scanner, 2 opens the creation screen, and any other value
                // does nothing.
                actionDialog.setListener(new RewardAdTipDialog.RewardAdListener() {
                    @Override
                    public void onReward(int code) {
                        switch (action) {
                            case 1:
                                IdentifyHelper.getInstance().openQrScanner(IdentifyHelper.getInstance().getActivity(), false);
                                break;
                            case 2:
                                openCreatedQrCode();
                                break;
                            default:
                        }
                    }

                    @Override
                    public void onClose(int scene) {
                    }
                });
                if (isAdded()
                        && !getChildFragmentManager().isDestroyed() && !actionDialog.isAdded()) {
                    actionDialog.show(getChildFragmentManager(), 1);
                }
                // Returning here means the action runs only through onReward. Closing the dialog
                // triggers onClose, which does nothing.
                return;
            }
        }
        // Direct path, taken when SDK info is disabled, the user is VIP, or the counter is not a
        // multiple of 3.
        switch (action) {
            case 1:
                IdentifyHelper.getInstance().openQrScanner(IdentifyHelper.getInstance().getActivity(), false);
                break;
            case 2:
                openCreatedQrCode();
                break;
            default:
        }
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(scanQrCodeLayout, () -> onScanQrCodeClick());
        QfqFunctionUtil.setClickEvent(createQrCodeButton, () -> onCreateQrCodeClick());
    }

    private void onScanClick() {
        // Stores the host activity so that runAction and the scanner calls can fetch it back
        // through IdentifyHelper.getActivity. onDestroy clears it.
        IdentifyHelper.getInstance().setActivity(getActivity());
        boolean isPermissionGranted = PermissionUtils.isGranted("CAMERA");
        // With SDK info enabled, the flow goes through runAction and PermissionTipDialog.
        // Otherwise the scanner opens directly or CameraPermissionAskDialog is shown, with no ad
        // step.
        if (ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isEnabled()) {
            if (isPermissionGranted) {
                runAction(1);
            } else {
                showCameraPermissionTip();
            }
        } else {
            if (isPermissionGranted) {
                IdentifyHelper.getInstance().openQrScanner(IdentifyHelper.getInstance().getActivity(), true);
            } else {
                showCameraPermissionDialog();
            }
        }
    }

    private void showCameraPermissionTip() {
        if (cameraPermissionTipDialog == null) {
            cameraPermissionTipDialog = new PermissionTipDialog();
            cameraPermissionTipDialog.setPermissionCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean result) {
                    if (result) {
                        // A granted permission re-enters runAction(1), so the ad prompt can still
                        // follow the permission dialog.
                        runAction(1);
                    }
                }
            });
        }
        if (!getChildFragmentManager().isDestroyed() && !cameraPermissionTipDialog.isAdded()) {
            cameraPermissionTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    private void initEvents() {
    }

    public static QrCodeFragment newInstance(boolean fixContentTop) {
        final Bundle args = new Bundle();
        args.putBoolean("fixContentTop", fixContentTop);
        final QrCodeFragment fragment = new QrCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onCreateQrCodeClick() {
        if (contentInput != null) {
            // The trimmed text is checked, so input made only of spaces shows the hint toast and
            // stops here.
            if (StringUtils.isEmpty(contentInput.getText().toString().trim())) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_input_qr_code_content_hint));
                return;
            }
            runAction(2);
        }
    }

    private void openCreatedQrCode() {
        // Hands the trimmed content to CreateQrCodeActivity through ValueStore under
        // CREATE_QR_CODE_CONTENT_KEY rather than intent extras. The field is then cleared so the
        // next creation starts empty.
        ValueStore.getInstance().put("CREATE_QR_CODE_CONTENT_KEY",
                contentInput.getText().toString().trim());
        startActivity(new Intent(getContext(), CreateQrCodeActivity.class));
        contentInput.setText("");
    }

    private void onScanQrCodeClick() {
        onScanClick();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_create_qr_code;
    }

    @Override
    public void onCreate(@Nullable @MaybeNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getBoolean returns false when the key is missing but a Bundle exists, so only a null
            // Bundle keeps the default true.
            fixContentTop = getArguments().getBoolean("fixContentTop");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindClickEvents();
        initEvents();
    }

    @Override
    public boolean isPaddingEnabled() {
        return fixContentTop;
    }

    @Override
    public void onDestroy() {
        // Drops the activity reference held by the IdentifyHelper singleton before the fragment is
        // destroyed.
        IdentifyHelper.getInstance().setActivity(null);
        super.onDestroy();
    }
}
