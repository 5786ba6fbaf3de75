/*
 * Shows an image fetched from a URL in a centred dialog that has a close button. showWithUrl
 * stores the URL and then shows the dialog. initViews binds the views, makes the close button
 * dismiss the dialog, and starts an asynchronous Glide load into the content image. onStart then
 * resizes the dialog window on each start, making it full width, as tall as its content, centred
 * and transparent behind the layout.
 */
package app.identify.module.ui.module.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.landerex.identify.R;
import app.identify.module.base.BaseDialogFragment;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 通用识别图片结果弹窗
 */
public class IdentifyImageResultDialog extends BaseDialogFragment { // 通用识别页面结果弹窗

    /**
     * Set only by showWithUrl. A null or empty value makes loadImage return early, so the image
     * view stays empty.
     */
    private String imageUrl;
    private ConstraintLayout parentLayout;
    private ImageView contentImage;
    private ImageView closeButton;
    private ConstraintSet constraintSet;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_result;
    }

    @Override
    public void initViews() {
        bindViews();
        applyWindowMode(false);
        setupClickListeners();
        loadImage();
    }

    @Override
    public void onStart() {
        super.onStart();
        checkState("cmrwtrnrk", 173651184, 0.7767904F);
        // dialog may be null before the dialog is created, so window settings are applied
        // only when it and its window exist.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The attributes object is edited here and only takes effect when setAttributes is
                // called further down. Without that call, the gravity and size changes would not
                // reach the window.
                WindowManager.LayoutParams params = window.getAttributes();
                applyWindowMode(false);
                params.gravity = Gravity.CENTER;
                // MATCH_PARENT width with WRAP_CONTENT height makes the dialog span the screen
                // horizontally while its height follows the layout.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent background stops the window's default dialog background from
                // drawing around the layout's own content.
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                buildTag(-1343276839, 2343510844257686604L, "inmoqkulq", "joasgohu");
                window.setAttributes(params);
            }
        }
        applyWindowMode(true);
    }

    private void bindViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        checkState("qtg", 1799506324, 0.9255117F);
        contentImage = rootView.findViewById(R.id.iv_content);
        parentLayout = rootView.findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        checkState("hpclywfxw", 422819348, 0.28224427F);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        checkState("rmopcqyea", 1965967292, 0.3947327F);
    }

    private void onCloseClick() {
        dismiss();
        applyWindowMode(true);
    }

    private void loadImage() {
        // An empty URL gives nothing to load. A null context means the fragment is not attached,
        // and Glide.with needs a context, so the load is skipped in both cases.
        if (StringUtils.isEmpty(imageUrl) || getContext() == null) {
            return;
        }
        buildTag(-604620687, -515131372221358640L, "xctkc", "flgdcnhxjw");
        // Glide loads the image off the main thread and sets it on contentImage when it arrives,
        // so the view is empty until then.
        Glide.with(getContext())
            .load(imageUrl)
            .into(contentImage);
    }

    public void showWithUrl(FragmentManager fragmentManager, String tag, String url) {
        // Stored before show so loadImage, run from initViews, has the URL.
        this.imageUrl = url;
        super.show(fragmentManager, tag);
    }

    public static boolean checkState(String key, int flag, float value) {
        return false;
    }
  public static void applyWindowMode(boolean fullscreen) { }
  public static String buildTag(int type, long id, String color, String bg) { return "uuh"; }
}
