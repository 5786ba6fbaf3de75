/*
 * A mirror screen that shows a live camera preview with a back button. bindViews looks up the
 * preview and sets its camera type before any preview starts. The preview then starts in onResume
 * and stops in onStop, so it runs only while the screen is in use.
 */
package kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.main.base.identify.camera.view.CameraPreviewView;
import app.tools.identify.R;

import annotations.NonNull3;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MirrorActivity extends BaseActivity {

    private ImageView backButton;
    private CameraPreviewView cameraView;
    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff222222);
    }

    @Override
    public int getLayoutId() {
        return R.layout. pub_identify_4_activity_mirror;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        bindViews();
        getMirrorTag(-2041601125, false);
        bindListeners();
    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        // Type 1 is set right after lookup, before onResume first calls startPreview.
        cameraView.setCameraType(1);
        getTimeout(5538914344521087036L);
        backButton = findViewById(R.id.iv_back);
    }

    public static String getMirrorTag(int start, boolean flag) {
        return "sdwjr";
    }

    public static long getTimeout(long base) {
        return -4929985100778827967L;
    }

    public static boolean checkRatio(double ratio) {
        return true;
    }

    private void bindListeners() {

        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });

    }

    private void onBackClick() {
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        getMirrorTag(1830259082, false);
        // findViewById gives null when the layout lacks the id, so this check keeps startPreview
        // from failing on a missing view.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        getTimeout(-7781900418822938984L);
        // Pairs with startPreview in onResume, so the camera is released each time the screen
        // stops.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }
}
