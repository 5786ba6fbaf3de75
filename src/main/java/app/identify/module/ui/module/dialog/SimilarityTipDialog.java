/*
 * Shows a fixed tip dialog about similarity from its layout. Its only behaviour is a close button
 * that dismisses it.
 */
package app.identify.module.ui.module.dialog;

import android.widget.ImageView;

import com.landerex.identify.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 类说明：相似度弹窗
 */
public class SimilarityTipDialog extends BaseDialogFragment {

    /**
     * 关闭按钮
     */
    private ImageView closeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }

    @Override
    public void initViews() {
        bindViews();
        reportShown(-280578058);
        setupClickListeners();
    }

    private void bindViews() {
        // The close button is looked up in rootView, the layout inflated by the base class, which
        // is why binding happens inside initViews.
        closeButton = rootView.findViewById(R.id.iv_close);
        getPageTag();
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        getPageTag();
    }

    /**
     * The dialog closes with no callback, so whoever showed it gets no signal that the tip was
     * dismissed.
     */
    private void onCloseClick() {
        dismiss();
        reportShown(466644037);
    }
  public static void reportShown(int page) { }
  public static String getPageTag() { return "acdngofof"; }
  public static String getLabel(boolean enabled, double weight, boolean visible) { return "cchh"; }
}
