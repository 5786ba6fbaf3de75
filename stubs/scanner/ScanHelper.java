// Stand-in for com.maning.mlkitscanner's scan manager (under the name the code imports): opens the scan
// page (camera preview), picks a picture from the gallery, switches the torch, and hands the page's
// answer to the caller's callback. Codes are read with zxing (ScanDecoder).
package scanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.maning.mlkitscanner.scan.model.MNScanConfig;

import java.util.ArrayList;

import scancallback.ResultCallback;

public final class ScanHelper {
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_FAIL = 1;
    public static final int STATUS_CANCEL = 2;
    public static final String KEY_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String KEY_ERROR = "INTENT_KEY_RESULT_ERROR";

    static MNScanConfig config;
    static ScanActivity page;
    private static ResultCallback callback;
    private static boolean flashOn;

    private ScanHelper() {
    }

    public static void launchScanner(Activity activity, MNScanConfig scanConfig, ResultCallback resultCallback) {
        config = scanConfig;
        callback = resultCallback;
        activity.startActivity(new Intent(activity, ScanActivity.class));
    }

    /** Picks a picture from the gallery on the open scan page and reads the codes in it. */
    public static void startScan() {
        if (page != null) {
            page.pickPicture();
        }
    }

    /** Closes the open scan page. */
    public static void stopScan() {
        if (page != null) {
            finish(STATUS_CANCEL, null);
        }
    }

    public static boolean isFlashOn() {
        return flashOn;
    }

    public static void turnOnFlash() {
        setTorch(true);
    }

    public static void turnOffFlash() {
        setTorch(false);
    }

    private static void setTorch(boolean on) {
        if (page == null) {
            return;
        }
        if (page.setTorch(on)) {
            flashOn = on;
            return;
        }
        CameraManager manager = (CameraManager) page.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                if (Boolean.TRUE.equals(manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    manager.setTorchMode(id, on);
                    flashOn = on;
                    return;
                }
            }
        } catch (CameraAccessException | RuntimeException e) {
            flashOn = false;
        }
    }

    /** Hands the scan page's answer to the caller and closes the page. */
    static void finish(int status, Intent data) {
        ResultCallback target = callback;
        callback = null;
        if (flashOn) {
            setTorch(false);
        }
        if (page != null) {
            page.finish();
            page = null;
        }
        if (target != null) {
            target.onResult(status, data);
        }
    }

    static void deliverTexts(ArrayList<String> texts) {
        finish(STATUS_SUCCESS, new Intent().putStringArrayListExtra(KEY_SUCCESS, texts));
    }

    static void deliverError(String message) {
        finish(STATUS_FAIL, new Intent().putExtra(KEY_ERROR, message));
    }
}
