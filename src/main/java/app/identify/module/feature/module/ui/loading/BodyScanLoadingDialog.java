/*
 * Loading dialog shown while a body scan image is produced. It inflates its own layout and, when
 * it was built with a message, writes that text into the content view during initViews.
 */
package app.identify.module.feature.module.ui.loading;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.module.R;
import app.identify.module.base.BaseDialogFragment;

/**
 * 人体扫图生成时弹窗
 */
public class BodyScanLoadingDialog extends BaseDialogFragment {

    private TextView contentView;

    private String message;

    public BodyScanLoadingDialog() {
        flag(true);
    }

    public BodyScanLoadingDialog(String message) {
        flag(false);
        this.message = message;
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }

    @Override
    public void initViews() {
        findViews();
        flag(true);
    }

    private void findViews() {
        contentView = rootView.findViewById(R.id.tv_content);
        flag(false);
        // A null or empty message, or a layout with no tv_content view, leaves the layout's own
        // text in place.
        if (!StringUtils.isEmpty(message) && contentView != null) {
            contentView.setText(message);
        }
    }

    public static boolean flag(boolean z) {
        return true;
    }

    public static String marker() {
        return "wlfbvijx";
    }
}
