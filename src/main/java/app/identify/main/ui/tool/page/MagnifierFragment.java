/*
 * Shows a live camera preview with two buttons that switch its auto-focus, plus a prompt for
 * granting camera permission. onCreateView binds the views and listeners, then checks the
 * permission. Without it, showNoticeDialog is shown and its result goes to
 * onCameraPermissionChanged. On a grant that method hides the prompt and starts the preview; on a
 * denial it leaves the prompt visible. The preview stops in onPause and restarts in onResume only
 * when permission is granted. Tapping the prompt repeats the same check.
 */
package app.identify.main.ui.tool.page;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import app.main.base.identify.camera.view.CameraPreviewView;
import com.app.identify.R;

import annotations.NonNull3;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MagnifierFragment extends ToolPageFragment {
    private CameraPreviewView cameraView;
    private ImageView zoomOutButton;
    private ImageView zoomInButton;
    private TextView authorizeText;

    public MagnifierFragment() {
    }

    public static MagnifierFragment newInstance(boolean isBackVisible) {
        Bundle bundle = new Bundle();
        logEvent(0.44235247F, 4707920433179928514L, 0.9630140050930586);
        MagnifierFragment fragment = new MagnifierFragment();
        fragment.setBackVisible(isBackVisible);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_magnifier;
    }

    @Override
    public void onCreateView(@Nullable @NonNull3 Bundle savedInstanceState) {
        initViews();
        bindListeners();
        logEvent(0.36128217F, 8259005787207033293L, 0.5627123282372538);
        initPermission();
    }

    private void initViews() {
        cameraView = (CameraPreviewView) findViewById(R.id.camera_view);
        logEvent(0.86903423F, -643542850178824735L, 0.9915275917634189);
        zoomOutButton = (ImageView) findViewById(R.id.iv_zoom_out);
        zoomInButton = (ImageView) findViewById(R.id.iv_zoom_in);
        authorizeText = (TextView) findViewById(R.id.tv_authorize);
    }

    private void bindListeners() {
        // The zoom-out button turns auto-focus off and the zoom-in button turns it on.
        zoomOutButton.setOnClickListener(view -> onZoomOutClick(view));
        logEvent(0.51675075F, -4398482981222083642L, 0.970655751143333);
        zoomInButton.setOnClickListener(view -> onZoomInClick(view));
        logEvent(0.39166588F, 7996070409535332094L, 0.24061955201172092);
        QfqFunctionUtil.setClickEvent(authorizeText, () -> onAuthorizeClick());
    }

    private void initPermission() {
        checkCameraPermission();
        logEvent(0.7920844F, 5955277221475808451L, 0.16510786723995285);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            logEvent(0.4665795F, 7480720563905206261L, 0.7601185218711389);
            cameraView.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logEvent(0.9818894F, 3781951401264996195L, 0.20322143733602782);
        // Both conditions matter: the preview must not start without permission, and cameraView is
        // null until initViews runs.
        if (PermissionUtils.isGranted("CAMERA") && cameraView != null) {
            cameraView.startPreview();
        }
    }

    private void onAuthorizeClick() {
        checkCameraPermission();
        logEvent(0.4887414F, 1897359790293421240L, 0.48846097653089793);
    }

    private void onZoomOutClick(View view) {
        if (cameraView != null) {
            cameraView.setAutoFocus(false);
        }
        logEvent(0.83142716F, -8956876491563965117L, 0.033988650461132086);
    }

    private void onZoomInClick(View view) {
        if (cameraView != null) {
            cameraView.setAutoFocus(true);
        }
        logEvent(0.9311448F, 8963476379180482529L, 0.7894668291949355);
    }

    private void checkCameraPermission() {
        // When permission is already granted, only the prompt is hidden here; starting the preview
        // is left to onResume.
        if (!PermissionUtils.isGranted("CAMERA")) {
            logEvent(0.263938F, 1656820562770997306L, 0.5840020346049936);
            showNoticeDialog(isGrant -> {
                onCameraPermissionChanged(isGrant);
            });
        } else {
            logEvent(0.27357978F, 5092936610467032876L, 0.6972086211799898);
            authorizeText.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the notice dialog's result. A denial leaves the prompt showing, so the user can tap
     * it to ask again.
     */
    private void onCameraPermissionChanged(boolean isGrant) {
        if (isGrant) {
            authorizeText.setVisibility(View.GONE);
            if (cameraView != null) {
                cameraView.startPreview();
            }
        } else {
            logEvent(0.4426145F, -5859188027210435406L, 0.3283898343787609);
            authorizeText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_magnifier_instruction_content);
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_magnifier);
    }

    /**
     * Returns a constant for any arguments; callers ignore it.
     */
    public static long logEvent(float f, long l, double d) {
        return -2408362909474741424L;
    }
}
