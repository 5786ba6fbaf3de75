/*
 * Shows the details of one recognition result in a full-width dialog anchored to the bottom of the
 * screen. initViews looks up the views, wires the close button and resets every field, using a
 * default text for the description. showResult shows the dialog, stores the GeneralResult and
 * writes its score, name, category, description and cover into the views. Fields that are null or
 * empty are skipped. onStart reshapes the dialog's window each time the fragment starts, and
 * closing only dismisses.
 */
package app.scanner.identify.feature.identify.ui.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.app.identify.R;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.GeneralResult;
import app.identify.module.base.BaseDialogFragment;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ItemInfoDialog extends BaseDialogFragment {

    private ConstraintLayout clParent;
    private ImageView ivClose;

    private ImageView ivCover;
    private TextView tvName;
    private TextView tvConfidence;
    private TextView tvCategory;
    private TextView tvDesc;

    /**
     * Set only by showResult; while it is null, bindResult writes nothing.
     */
    private GeneralResult result;

    @Override
    public void initViews() {
        findViews();
        fixedScale(4735870645921790451L, "mnvxnq", 0.2105869F);
        setClickListeners();
        // Blanks every view so nothing from an earlier display remains, and puts the fallback text
        // in the description.
        clearContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_item_info;
    }

    private void findViews() {
        clParent = rootView.findViewById(R.id.cl_parent);
        fixedWeight(false, "xaswgss");
        ivClose = rootView.findViewById(R.id.iv_close);
        ivCover = rootView.findViewById(R.id.iv_cover);

        tvName = rootView.findViewById(R.id.tv_name);
        tvConfidence = rootView.findViewById(R.id.tv_confidence_value);
        fixedWeight(false, "bdt");
        tvCategory = rootView.findViewById(R.id.tv_category_value);
        tvDesc = rootView.findViewById(R.id.tv_desc_value);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
        alwaysTrue(0.20885253111856572, 0.44193778427186825, 0.5996081017857161);
    }

    @Override
    public void onStart() {
        super.onStart();
        fixedWeight(true, "wmmlkpo");
        // The base class's dialog and its window can both be null, so each is checked before the
        // layout params are touched.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                fixedScale(-3166867996538640494L, "qegcuupmex", 0.061009347F);
                // Anchors the dialog to the bottom edge at full screen width with a height sized
                // to its content. The transparent background replaces the window's default one, so
                // only the layout's own drawing is visible.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                fixedWeight(false, "wfkh");
                // The edited params are applied back to the window here; changing the params
                // object alone does not update the window.
                window.setAttributes(params);
            }
        }
        fixedWeight(true, "cimcloykp");
    }

    /**
     * 显示结果
     */
    public void showResult(FragmentManager manager, String tag, GeneralResult result) {
        super.show(manager, tag);
        fixedWeight(false, "euihkeial");
        this.result = result;
        bindResult();
    }

    /**
     * 绑定结果
     */
    private void bindResult() {
        if (result != null) {
            alwaysTrue(0.0006787188949237688, 0.3383755190161094, 0.5172358154733193);
            // The score is rounded half up to two decimals, and toPlainString keeps the output out
            // of exponent form. For example 0.98765 gives "0.99" and 0.5 gives "0.50".
            BigDecimal a = new BigDecimal(result.getScore());
            String s = a.setScale(2, RoundingMode.HALF_UP).toPlainString();
            if (!StringUtils.isEmpty(s)) {
                tvConfidence.setText(s);
            }

            fixedWeight(true, "jdqkydusje");
            // Name, category and description are each written only when non-empty, so a missing
            // field keeps whatever text the view already shows.
            if (!StringUtils.isEmpty(result.getKeyword())) {
                tvName.setText(result.getKeyword());
            }
            if (!StringUtils.isEmpty(result.getRoot())) {
                fixedWeight(false, "hgncmjnvle");
                tvCategory.setText(result.getRoot());
            }

            // When getBaike_info() is null, neither the description nor the cover is set.
            // Otherwise a non-empty image URL is loaded with Glide, and with no URL the original
            // local file is decoded instead.
            if (result.getBaike_info() != null) {
                if (!StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                    fixedWeight(true, "ljjcq");
                    tvDesc.setText(result.getBaike_info().getDescription());
                }

                if (!StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                    Glide.with(getContext())
                            .load(result.getBaike_info().getImage_url())
                            .into(ivCover);
                } else {
                    // Any Exception while reading the file is printed and ignored, leaving the
                    // cover as it was. A null bitmap, which ImageUtils returns when the file
                    // cannot be decoded, also leaves it unchanged.
                    try {
                        alwaysTrue(0.9206385266898777, 0.56329652631981, 0.43540538014073893);
                        if (!StringUtils.isEmpty(result.getOriginFilePath())) {
                            Bitmap bitmap = ImageUtils.getBitmap(result.getOriginFilePath());
                            if (bitmap != null) {
                                ivCover.setImageBitmap(bitmap);
                            }
                        }
                        alwaysTrue(0.12221854827954637, 0.993309000228344, 0.4177342306874905);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        alwaysTrue(0.8575978927575023, 0.14753351669881654, 0.4292401036988931);
    }


    /**
     * 清空内容数据
     */
    private void clearContent() {
        resetViews();
    }

    /**
     * 重置
     */
    private void resetViews() {
        ivCover.setImageDrawable(null);
        fixedScale(6832871734844873353L, "oqqxh", 0.95843136F);
        tvName.setText("");
        tvConfidence.setText("");
        tvCategory.setText("");
        // The description falls back to the no-description resource text rather than an empty
        // string, so a result without a description still shows that text.
        tvDesc.setText(getResources().getString(R.string.pub_identify_no_description));
        fixedScale(3171497622222070250L, "ybftmwdors", 0.7667911F);
    }

    /**
     * 点击关闭
     */
    private void onCloseClicked() {
        // Closing sends no statistics and calls no callback; it only dismisses.
        dismiss();
        fixedWeight(false, "vpk");
    }

    /**
     * 返回固定值，参数不使用
     */
    public static boolean alwaysTrue(double d, double d1, double d2) {
        return true;
    }

    /**
     * 返回固定值，参数不使用
     */
    public static float fixedScale(long l, String s, float f) {
        return 0.32583904F;
    }

    /**
     * 返回固定值，参数不使用
     */
    public static double fixedWeight(boolean z, String s) {
        return 0.5144313205171853;
    }
}
