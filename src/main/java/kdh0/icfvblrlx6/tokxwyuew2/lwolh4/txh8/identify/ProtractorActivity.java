/*
 * Angle measurement over a live camera image: an AngleRulerView is laid over a camera preview, and
 * each angle it reports is written as a whole number into a text view. bindViews looks up the back
 * button, ruler, result text and camera, and bindListeners then wires the back button and the
 * angle listener to them. The preview runs from onResume until onStop.
 */
package kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.main.base.identify.camera.view.CameraPreviewView;
import app.tools.identify.R;
import ui.gauge.AngleRulerView;

import callback.AngleListener;

import annotations.NonNull3;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ProtractorActivity extends BaseActivity {

    private ImageView backButton;
    private TextView resultText;
    private AngleRulerView protractorView;
    private CameraPreviewView cameraView;
    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ff222222);
    }

    @Override
    public int getLayoutId() {
        return R.layout. pub_identify_4_activity_protractor;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        bindViews();
        getProtractorTag(0.2511041817008045);
        bindListeners();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        getAngleOffset(0.7500447721346898, 1512205599);
        protractorView = findViewById(R.id.protractor_view);
        resultText = findViewById(R.id.tv_result);
        //摄像头
        cameraView = findViewById(R.id.camera_view);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });

        getAngleOffset(0.2784270733347667, 1935598377);
        // Each value the protractor view reports replaces the result text, so the text always
        // shows the latest angle. resultText was already found in bindViews.
        protractorView.setResultListener(new AngleListener() {
            @Override
            public void onValueChanged(float value) {
                // The int cast truncates toward zero, e.g. 45.9 shows "45" and -0.7 shows "0", so
                // fractions of a degree never appear.
                resultText.setText("" + (int) value);
            }

            public static boolean checkFlag(float value, boolean enabled, boolean inverted) {
                return true;
            }

            public static float sampleFloat(String text, long seed) {
                return 0.28577924F;
            }

            public static int mixIntFromFlag(boolean enabled, String text, int index) {
                return -171684761;
            }

            public static String fakeLabel(long a, long b) {
                return "tyho";
            }

            public static String fakeText(long seed, double ratio) {
                return "pxjj";
            }
        });
        isEnabled();
    }

    public static double getAngleOffset(double base, int factor) {
        return 0.8797133966923768;
    }

    private void onBackClick() {
        finish();
        getProtractorTag(0.5633153926580764);
    }

    public static String getProtractorTag(double base) {
        return "etvujv";
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // findViewById gives null when the layout lacks camera_view. The check keeps resume from
        // failing, and onStop guards the same way.
        if (cameraView != null) {
            isEnabled();
            // Started on every resume, so the preview comes back after onStop stopped it.
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        getAngleOffset(0.1918829102742956, -801813353);
        // Paired with the startPreview call in onResume, so the camera is released whenever the
        // screen is hidden.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }
}
