/*
 * Shows a plumb line over the live camera preview that tilts as the device rolls. onCreateView
 * binds the views, wires the clicks and fetches the sensor manager, and opens the notice dialog
 * when camera access is not granted. onResume then starts the preview and registers for
 * rotation-vector events, and onPause stops and unregisters both. Each event becomes a roll angle
 * that rotates the line view and fills the value text.
 */
package app.identify.main.ui.tool.page;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.dorvitra.identify.R;
import app.main.base.identify.camera.view.CameraPreviewView;
import ui.gauge.BallHandleView;

import annotation.NonNull3;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 重锤线
 */
public class PlumbLineFragment extends ToolPageFragment implements SensorEventListener {
    /**
     * valueText shows the roll in whole degrees; authorizeText is hidden once access is granted,
     * shown after a refusal, and clicking it asks for access again.
     */
    private TextView valueText, authorizeText;
    private CameraPreviewView cameraView;
    private ImageView zoomOutIcon, zoomInIcon;
    private BallHandleView plumbLineView;

    /**
     * Set by initSensor during onCreateView; onResume uses it with no null check, so it must be
     * set before the first resume.
     */
    private SensorManager sensorManager;

    /**
     * The arguments bundle is left empty; the only setting passed in is whether the back button
     * shows.
     */
    public static PlumbLineFragment newInstance(boolean isBackVisible) {
        Bundle args = new Bundle();
        PlumbLineFragment fragment = new PlumbLineFragment();
        fragment.setBackVisible(isBackVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_plumb_line;
    }

    @Override
    public void onCreateView(@Nullable @NonNull3 Bundle savedInstanceState) {
        // Views are bound first because bindClicks uses the icons and initSensor, through
        // refreshPermissionState, touches authorizeText.
        initViews();
        bindClicks();
        initSensor();
    }

    @Override
    public void onPause() {
        // Stopping the preview and unregistering here pair with onResume, so no frames or sensor
        // events arrive while the page is paused.
        super.onPause();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PermissionUtils.isGranted("CAMERA")) {
            if (cameraView != null) {
                cameraView.startPreview();
            }
        }
        // Registration is repeated on every resume and undone in onPause, so the listener is never
        // registered twice at once.
        if (hasPermission(Sensor.TYPE_ROTATION_VECTOR)) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_plumb_line_instruction_content);
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_plumb_line);
    }

    private void initViews() {
        cameraView = (CameraPreviewView) findViewById(R.id.camera_view);
        zoomOutIcon = (ImageView) findViewById(R.id.iv_zoom_out);
        zoomInIcon = (ImageView) findViewById(R.id.iv_zoom_in);
        plumbLineView = (BallHandleView) findViewById(R.id.plumb_line_view);
        valueText = (TextView) findViewById(R.id.tv_value);
        authorizeText = (TextView) findViewById(R.id.tv_authorize);
    }

    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // A missing sensor only raises a toast; setup still goes on to the camera permission
        // check.
        if (!hasPermission(Sensor.TYPE_ROTATION_VECTOR)) {// 无法获取ROTATION传感器，传感器不可用
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
        refreshPermissionState();
    }

    /**
     * 刷新权限
     */
    private void refreshPermissionState() {
        // Without camera access the notice dialog opens, and its result is handled by
        // onPermissionResult.
        if (!PermissionUtils.isGranted("CAMERA")) {
            showNoticeDialog(this::onPermissionResult);
        } else {
            authorizeText.setVisibility(View.GONE);
        }
    }

    private void bindClicks() {
        // The zoom-out icon turns autofocus off on the preview and the zoom-in icon turns it on.
        zoomOutIcon.setOnClickListener(this::onZoomOut);
        zoomInIcon.setOnClickListener(this::onZoomIn);
        QfqFunctionUtil.setClickEvent(authorizeText, this::retryAuthorize);
    }

    private void retryAuthorize() {
        refreshPermissionState();
    }

    private void onPermissionResult(boolean granted) {
        // On grant the preview starts at once rather than waiting for the next onResume.
        if (granted) {
            authorizeText.setVisibility(View.GONE);
            if (cameraView != null) {
                cameraView.startPreview();
            }
        } else {
            authorizeText.setVisibility(View.VISIBLE);
        }
    }

    private void onZoomOut(View view) {
        if (cameraView != null) {
            cameraView.setAutoFocus(false);
        }
    }

    private void onZoomIn(View view) {
        if (cameraView != null) {
            cameraView.setAutoFocus(true);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // 检查传感器类型是否为旋转向量
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            // 创建一个大小为16的浮点数组，用于存放旋转矩阵
            float[] rawRotMatrix = new float[16];

            // 根据传感器数据更新旋转矩阵
            SensorManager.getRotationMatrixFromVector(rawRotMatrix, event.values);

            // 重新映射坐标系以适应当前的屏幕方向
            float[] rotMatrix = new float[16];
            // Mapping device X to world X and device Z to world Y suits a device held upright, as
            // when aiming the camera, so roll follows the sideways tilt of the screen.
            SensorManager.remapCoordinateSystem(rawRotMatrix, SensorManager.AXIS_X,
                    SensorManager.AXIS_Z, rotMatrix);

            // 创建一个大小为3的浮点数组，用于存放方向值
            float[] values = new float[3];

            // 获取设备的方向角度
            SensorManager.getOrientation(rotMatrix, values);

            // 将弧度转换为度数
            for (int i = 0; i < 3; i++) {
                values[i] = (float) Math.toDegrees(values[i]);
            }

            // 使用获取到的roll角度更新重锤线视图的旋转角度
            plumbLineView.setRotation(-values[2]);  // values[2]是roll角度

            // 更新文本视图以显示当前的roll角度
            valueText.setText((int) values[2] + getString(R.string.pub_identify_angle)); // values[2]是roll角度
            String rollText = "--->" + values[2];
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
