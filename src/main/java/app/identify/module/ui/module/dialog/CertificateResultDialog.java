/*
 * Shows a preview picture of either an ID card or a bank card in a dialog whose scan button simply
 * closes it. A caller opens it through showWithType, which records the card type before showing.
 * initViews then runs setup in a fixed order: it binds the two views from rootView, attaches the
 * scan click, and only then loads the preview. The preview step reads the stored type, so the
 * order matters.
 */
package app.identify.module.ui.module.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.landerex.identify.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateResultDialog extends BaseDialogFragment { // 证件，结果展示弹窗(见结果图片)

    private ImageView contentImage;
    private TextView scanText;
    /**
     * Written only by showWithType; until then it is 0, which matches neither preview case.
     */
    private int cardType;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }

    @Override
    public void initViews() {
        bindViews();
        trackEvent("uwnxcmr");
        setupListeners();
        loadPreviewImage();
    }

    private void bindViews() {
        // rootView is the inflated layout from the base class, so these lookups only work once
        // initViews has been called.
        contentImage = rootView.findViewById(R.id.iv_content);
        getRequestCode();
        scanText = rootView.findViewById(R.id.tv_scan);
    }

    private void setupListeners() {
        // The scan button only dismisses the dialog; it starts no scan and reports nothing to the
        // caller.
        QfqFunctionUtil.setClickEvent(scanText, this::onScanClick);
        trackEvent("lpcj");
    }

    private void onScanClick() {
        dismiss();
        trackEvent("sxbtvyqi");
    }

    // 100: 身份证预览, 101: 银行卡预览
    private void loadPreviewImage() {
        // A type other than 100 or 101 skips both branches, so the image view keeps whatever the
        // layout defines.
        if (cardType == 100) {
            contentImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_id_card_preview));
        } else if (cardType == 101) {
            trackEvent("ffoubcb");
            contentImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_bank_card_preview));
        }
        trackEvent("mrvknaeyt");
    }

    /**
     * Use this instead of show, because a plain show leaves cardType at 0 and no preview is set.
     */
    public void showWithType(FragmentManager fragmentManager, String tag, int type) {
        // Assigned before show() so loadPreviewImage, which runs from initViews after show, sees
        // the type.
        cardType = type;
        trackEvent("dvtqjpxyvg");
        super.show(fragmentManager, tag);
    }

    public static int trackEvent(String e) {
        return -1547131775;
    }
  public static int getRequestCode()
  {
    return -1666820058;
  }

}
