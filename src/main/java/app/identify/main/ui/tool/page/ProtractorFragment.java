/*
 * Runs a protractor over the live camera preview, with a lock button that freezes a frame so an
 * angle can be read against a still picture. Angle changes from the dial reach angleText through
 * its result listener, and refreshAngle fills that text once at creation. Locking calls
 * takePicture, and the picture callback shows the bitmap in lockIcon and stops the preview;
 * unlocking hides the image and restarts the preview. Camera access is checked on creation, on
 * resume and before locking, with the notice dialog and authorizeText offering a way to grant it.
 */
package app.identify.main.ui.tool.page;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.camera.CameraCallback;
import app.util5.DisplayUtils;

import com.dorvitra.identify.R;
import app.main.base.identify.camera.view.CameraPreviewView;
import ui.gauge.AngleDialView;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 量角器
 */
public class ProtractorFragment extends ToolPageFragment {
    private static final String TAG = ProtractorFragment.class.getSimpleName();

    private TextView statusText;
    private TextView authorizeText;
    private TextView angleText;
    private CameraPreviewView cameraView;
    private AngleDialView protractorView;
    private ImageView lockIcon;

    /**
     * False while the preview is live, true after a frame was requested; it flips on each click of
     * statusText that passes the permission check.
     */
    private boolean locked = false;

    public static ProtractorFragment newInstance(boolean isBackVisible) {
        Bundle args = new Bundle();
        ProtractorFragment fragment = new ProtractorFragment();
        fragment.setBackVisible(isBackVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_protractor2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be bound before the listeners are attached and before refreshAngle reads the
        // dial.
        bindViews();
        addListener();
        refreshAngle();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次从后台到前台都会调用
        resumeCamera();
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_protractor_instruction_content);
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_protractor);
    }

    private void bindViews() {
        cameraView = (CameraPreviewView) findViewById(R.id.camera_view);
        protractorView = (AngleDialView) findViewById(R.id.protractor_view);
        angleText = (TextView) findViewById(R.id.tv_angle);
        statusText = (TextView) findViewById(R.id.tv_status);
        lockIcon = (ImageView) findViewById(R.id.iv_lock);
        authorizeText = (TextView) findViewById(R.id.tv_authorize);
    }

    private void addListener() {
        if (cameraView != null) {
            // The callback is attached before any takePicture call, so every captured frame
            // reaches takePictureCallback.
            cameraView.setTakePictureCallBack(takePictureCallback);
        }
        protractorView.setResultListener(
                value -> {
                    onAngleChanged(value);
                }
        );
        QfqFunctionUtil.setClickEvent(statusText, () -> {
            // Without camera access the click shows a toast and returns before locked flips, so
            // the lock state stays as it was.
            if (!PermissionUtils.isGranted("CAMERA")) {
                ToastUtils.showShort(getString(R.string.pub_identify_protractor_lock_tip));
                return;
            }
            // The flag is read before it flips at the end: true means unlock, which hides the
            // frozen frame and restarts the preview; false means lock, which takes a picture.
            if (locked) {
                statusText.setText(getString(R.string.pub_identify_lock));
                lockIcon.setVisibility(View.INVISIBLE);
                if (cameraView != null) {
                    cameraView.startPreview();
                }
            } else {
                statusText.setText(getString(R.string.pub_identify_re_measure));
                if (cameraView != null) {
                    cameraView.takePicture();
                }
            }
            // Example: the first click sees false, takes a picture, shows the re-measure label and
            // sets true; the second click restarts the preview, shows the lock label and sets
            // false.
            locked = !locked;
        });
        QfqFunctionUtil.setClickEvent(authorizeText, () -> {
            showNoticeDialog(event -> onAuthorizeResult(event));
        });
    }

    private void onAngleChanged(float value) {
        // The dial value is formatted by DisplayUtils and followed by the angle unit string.
        angleText.setText(DisplayUtils.formatFloat(value) + getString(R.string.pub_identify_angle));
    }

    private void resumeCamera() {
        // The preview restarts only when access is granted and the view exists.
        if (PermissionUtils.isGranted("CAMERA") && cameraView != null) {
            cameraView.startPreview();
        }
    }

    /**
     * 处理授权结果
     */
    private void onAuthorizeResult(boolean granted) {
        if (granted) {
            // INVISIBLE keeps the prompt's space in the layout, unlike GONE in the plumb line
            // page.
            authorizeText.setVisibility(View.INVISIBLE);
            resumeCamera();
        } else {
            authorizeText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新角度显示
     */
    private void refreshAngle() {
        // Reading the dial's current angle fills the text before the first listener callback
        // arrives.
        float value = protractorView.getCurrentAngle();
        angleText.setText(DisplayUtils.formatFloat(value) + getString(R.string.pub_identify_angle));
        if (!PermissionUtils.isGranted("CAMERA")) {
            // 未授权，弹窗确认
            showNoticeDialog(event -> onAuthorizeResult(event));
        }
    }

    /**
     * 拍照回调
     */
    private CameraCallback.PictureListener takePictureCallback = new CameraCallback.PictureListener() {
        @Override
        public void onPictureTaken(Bitmap bitmap, int orientation) {
            // A null bitmap is ignored, leaving the image and the preview as they were.
            if (bitmap == null) {
                return;
            }
            // The captured frame covers the view and the live preview stops, so the dial is read
            // against the frozen picture.
            lockIcon.setImageBitmap(bitmap);
            lockIcon.setVisibility(View.VISIBLE);
            if (cameraView != null) {
                cameraView.stopPreview();
            }
        }
    };
}
