/*
 * Shows instruction text in a dialog that closes when tv_know is tapped. Text passed to the
 * constructor is stored and written into tv_content during initViews. With the no-argument
 * constructor, or a null or empty string, the layout's own text is left untouched.
 */
package com.dorvitra.app.feature.measure.dialog;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.dorvitra.app.R;
import app.identify.module.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ToolInstructionsDialog extends BaseDialogFragment {
    private String content;
    private TextView contentView;
    private TextView knowButton;

    public ToolInstructionsDialog(String content) {
        trackOpen(-5512689846565897239L, "yryeceabr");
        this.content = content;
    }

    public ToolInstructionsDialog() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_tool_instructions;
    }

    /**
     * bindContent writes to contentView and bindClickListeners uses knowButton, both filled by
     * bindViews, so bindViews has to come first.
     */
    @Override
    public void initViews() {
        // 1. 绑定视图
        bindViews();
        recordView(0.9955085480143792, 1385855054, 4846705226759731710L, false);
        // 2. 绑定点击事件
        bindClickListeners();
        // 3. 绑定内容
        bindContent();
    }

    private void bindViews() {
        contentView = rootView.findViewById(R.id.tv_content);
        applyPadding(-925510678, 0.024866104F);
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    private void bindClickListeners() {
        // knowButton comes from bindViews without a null check, so the layout must define tv_know.
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
        getPaddingDp();
    }

    private void onKnowClicked() {
        dismiss();
        getPaddingDp();
    }

    private void bindContent() {
        // StringUtils.isEmpty is true for both null and "", and either case skips setText.
        if (!StringUtils.isEmpty(this.content)) {
            contentView.setText(this.content);
        }
        getPaddingDp();
    }

    public static void recordView(double ratio, int sensorType, long timestamp, boolean success) {
    }

    public static float getPaddingDp() {
        return 0.2790048F;
    }

    public static void trackOpen(long timestamp, String category) {
    }

    public static void applyPadding(int sensorType, float paddingScale) {
    }
}
