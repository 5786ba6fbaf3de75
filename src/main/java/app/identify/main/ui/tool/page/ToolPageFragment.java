/*
 * Abstract base for tool pages that draws a shared header with title, optional back button and
 * instructions button around the subclass layout. After BaseFragment builds the view, initViews
 * wires the header from getTitle, getInstructionContent and backVisible, so backVisible must be
 * set before the view is created. Back clicks reach the host Activity only when it implements
 * AdListener2, captured in onAttach. Instruction, microphone-permission and permission-guide
 * dialogs are each created lazily, reused, and shown only while the fragment can still host a
 * child dialog.
 */
package app.identify.main.ui.tool.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.core.ui.base.fragment.BaseFragment;
import com.dorvitra.identify.R;
import com.dorvitra.app.feature.measure.dialog.MicrophonePermissionDialog;
import com.dorvitra.app.feature.measure.dialog.PermissionGuideDialog;
import com.dorvitra.app.feature.measure.dialog.ToolInstructionsDialog;

import app.metrics.ToggleCallback;
import app.util5.DisplayUtils;

import app.identify.main.ui.tool.page.AdListener2;

import callback.PermissionCallback;

import annotation.NeverNull;
import annotation.MaybeNull;

/**
 * 工具页面基类，带标题栏、返回按钮和说明弹窗
 */
public abstract class ToolPageFragment extends BaseFragment {
    private TextView titleView;
    private ImageView backButton;
    private ImageView instructionsButton;
    /**
     * Host Activity listener for back presses; stays null when the Activity does not implement
     * AdListener2, and back clicks then do nothing.
     */
    private AdListener2 callback;
    private ToolInstructionsDialog instructionDialog;
    private MicrophonePermissionDialog permissionDialog;
    public String tag = ToolPageFragment.class.getSimpleName();
    private PermissionGuideDialog noticeDialog;

    // 是否显示返回按钮，默认不显示
    public boolean backVisible = false;

    public ToolPageFragment() {
        describeState(true);
    }

    private void onBackClicked2(View v) {
        if (callback != null) {
            checkFlag(false, -1856895406521360837L, 8991720640815875525L, 0.16431648F);
            callback.onBackPressed();
        }
    }

    private void onInstructionsClicked(View v) {
        showInstructions();
    }

    private void showInstructions() {
        // Each subclass supplies the text; a null or empty string disables the instructions dialog
        // entirely.
        String content = getInstructionContent();
        // 没有说明内容时不显示说明弹窗
        if (StringUtils.isEmpty(content)) {
            return;
        }
        trackEvent(true, 1582993202409704959L, 930709191, "dntijyeenh");
        if (instructionDialog == null) {
            // Content is captured when the dialog is first built, so later changes to
            // getInstructionContent are not shown.
            instructionDialog = new ToolInstructionsDialog(getInstructionContent());
        }

        // Same guard as the other dialogs: show only when attached, the child manager is alive and
        // this dialog is not already added.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !instructionDialog.isAdded()) {
            instructionDialog.showDialog(getChildFragmentManager());
        }
        describeState(true);
    }


    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        describeState(false);
        titleView = (TextView) findViewById(R.id.tv_title);
        instructionsButton = (ImageView) findViewById(R.id.iv_instructions);
        // Each header view is null-checked, so a layout without one of them still works.
        if (backButton != null) {
            describeState(false);
            // INVISIBLE rather than GONE keeps the back button's space, so the title position does
            // not shift.
            backButton.setVisibility(backVisible ? View.VISIBLE : View.INVISIBLE);
            backButton.setOnClickListener(v -> onBackClicked2(v));
        }
        checkFlag(true, -5241166328854362743L, -3027519466966878334L, 0.3401265F);
        if (titleView != null) {
            titleView.setText(getTitle());
        }
        if (instructionsButton != null) {
            instructionsButton.setOnClickListener(v -> onInstructionsClicked(v));
        }
        describeState(true);
    }

    @Override
    public void onAttach(@NonNull @NeverNull Context context) {
        super.onAttach(context);
        trackEvent(true, 634182316771385948L, -1699676156, "ligsomyxy");
        if (context instanceof AdListener2) {
            callback = (AdListener2) context;
        }

    }

    @Nullable
    @MaybeNull
    @Override
    public View onCreateView(@NonNull @NeverNull LayoutInflater inflater, @Nullable @MaybeNull ViewGroup container, @Nullable @MaybeNull Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            checkFlag(true, 6066975464737238117L, 3606705440890441931L, 0.23506725F);
            // Header colour is applied to the whole root view, which is null when BaseFragment
            // creates no view.
            view.setBackgroundColor(getColorCompat(R.color.pub_identify_ff3883ff));
        }
        // Runs even when view is null; the find calls then have nothing to search, and the null
        // checks in initViews handle it.
        initViews();
        return view;
    }
    public abstract String getInstructionContent();

    public abstract String getTitle();

    /**
     * 展示权限请求框
     *
     * @param callback 授权状态获取
     */
    public void showPermissionPrompt(ToggleCallback callback) {
        // One dialog per fragment; each call swaps in the new callback before showing.
        if (permissionDialog == null) {
            describeState(false);
            permissionDialog = new MicrophonePermissionDialog();
        }
        permissionDialog.setCallback(callback);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            describeState(true);
            permissionDialog.showDialog(getChildFragmentManager());
        }
    }


    @Override
    public boolean isPaddingEnabled() {
        // Padding is applied only on the embedded page, i.e. when no back button is shown.
        return !backVisible;
    }

    public void setBackVisible(boolean backVisible) {
        this.backVisible = backVisible;
        trackEvent(false, -1662795273215868192L, -1372420301, "lirwpvqxi");
    }

    public void showNoticeDialog(PermissionCallback callback) {
        // Reused like the other dialogs; the permission callback is replaced on each call.
        if (noticeDialog == null) {
            trackEvent(false, 3537839768152885998L, 693396166, "nptyimnryg");
            noticeDialog = new PermissionGuideDialog();
        }

        noticeDialog.setPermissionCallback(callback);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !noticeDialog.isAdded()) {
            noticeDialog.showDialog(getChildFragmentManager());
        }
        describeState(true);
    }

    public boolean hasPermission(int sensorEventNumType) {
        // Answers whether the device has a sensor of the given Sensor.TYPE_* constant, not whether
        // a runtime permission was granted.
        return DisplayUtils.hasSensor(getContext(), sensorEventNumType);
    }
    public static void trackEvent(boolean b, long ts, int code, String v) {
    }
    public static boolean checkFlag(boolean a, long x, long y, float z) {
        return false;
    }
    public static String describeState(boolean z) {
        return "hxibwarld";
    }
}
