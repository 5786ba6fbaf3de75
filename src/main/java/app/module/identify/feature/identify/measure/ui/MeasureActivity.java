/*
 * Measures the height of a distant object from the phone's tilt, with the phone held at the user's
 * stored body height. In ground mode the user aims at the object's base and then its top.
 * Otherwise the user aims at the ground, the object's bottom and then its top, pressing confirm at
 * each aim. Each press vibrates and raises a flag, and the next sensor event with both
 * accelerometer and magnetometer readings turns into a pitch angle that recordAngle stores for the
 * current step. When the top angle arrives, goToResult turns the angles and body height into a
 * distance and a height, starts the result screen and resets all step state. Sensors follow
 * onResume/onPause, the camera preview follows onResume/onStop, and the body height persists in
 * MMKV.
 */
package app.module.identify.feature.identify.measure.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.module.identify.R;
import app.main.base.identify.camera.view.CameraPreviewView;
import app.identify.module.ui.module.dialog.CommonAdTipDialog;
import app.identify.module.ui.module.dialog.RewardAdTipDialog;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.tokxwyuew2.wtho1.guide.SwitchMeasureModeDialog;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.tokxwyuew2.wtho1.guide.HeightInputDialog;
import app.measure.MeasureStepView;
import app.measure.result.MeasureResultActivity;

import app.core2.IdentifyHelper;
import app.core2.VipStatusManager;

import ads.core.ServiceManager;

import adlistener.AdListeners;

import app.dialog3.AlertBuilder;

import annotation.PossiblyNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureActivity extends BaseActivity {

    /**
     * The isGroundMode intent extra overrides this. Ground mode takes two angles (bottom, top);
     * otherwise three (ground, object bottom, top), and the result is the top height minus the
     * bottom height.
     */
    private boolean groundMode = true;// 默认是地面模式
    /**
     * Body height in centimetres, used as the camera's height above the ground; init replaces this
     * default with the value saved under BODY_HEIGHT_KEY.
     */
    private int bodyHeight = 160;// 默认160

    private ConstraintLayout rootLayout;
    private CameraPreviewView cameraView;
    private RelativeLayout topLayout;
    private ImageView backButton;
    private LinearLayout bodyHeightLayout;
    private TextView heightText;
    private ImageView confirmButton;
    private ImageView aimIcon;
    private LinearLayout switchModeLayout;
    private Group lineGroup;
    private TextView partText;
    private MeasureStepView stepView;
    private TextView modeText;

    private ConstraintSet constraintSet;

    private HeightInputDialog bodyHeightDialog;// 设置身高弹框

    private CommonAdTipDialog stepTipDialog;

    private RewardAdTipDialog measureTipDialog;

    private SwitchMeasureModeDialog changeModeDialog;

    /**
     * Set by the reward-video response callback and cleared on every resetState.
     */
    private boolean rewarded = false;

    /**
     * Decides the step that ends the first capture (bottom in ground mode, middle otherwise): true
     * loads an ad instead of the usage tip; goToResult clears it after one measurement.
     */
    private boolean isExperience = false;

    /**
     * True until the first confirm press, which only swaps the aim icon for the line overlay and
     * captures nothing; resetState sets it back.
     */
    private boolean firstStep = true;// 首次使用，引导标志位

    /**
     * Pitch angles in degrees, rounded to two decimals; goToResult takes their absolute values,
     * and middleAngle is only used outside ground mode.
     */
    private float bottomAngle, middleAngle, topAngle;// 记录底部角度，顶部角度

    /**
     * bottomDone decides whether leaving or switching mode must ask first; together the flags
     * decide which part updatePartText and showExitTip name.
     */
    private boolean bottomDone, middleDone, topDone;// 是否已经对准

    // 重力感应器
    private float[] accelerometerValues;
    // 地磁场传感器
    private float[] magnetometerValues;

    // 返回页面时是否需要刷新步骤视图
    private boolean resumeRefresh = false;

    /**
     * Handshake between a confirm press and the sensor callback: set after the vibration, consumed
     * by updateOrientation, which records one angle and clears it.
     */
    private boolean vibrated;//是否已震动过

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onActivityReady(@Nullable @PossiblyNull Bundle savedInstanceState) {
        readIntentExtras();
        // Without the sensors the screen closes before any view is bound, which is why later code
        // null-checks the camera and step views.
        if (!IdentifyHelper.getInstance().hasSensors(this)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_senor_error_message));
            finish();
            return;
        }
        bindViews();
        setListeners();
        init();
    }

    private void init() {
        // shouldApplyPadding returns false, so the top bar is pushed below the status bar through
        // the cloned constraint set instead.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(rootLayout);
        // Reads the height stored by the height dialog, or 160 when none was saved.
        bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (heightText != null) {
            heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
        }
        stepView.loadSteps(groundMode);
        modeText.setText(groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
    }

    private void readIntentExtras() {
        if (getIntent() != null) {
            groundMode = getIntent().getBooleanExtra("isGroundMode", true);
            isExperience = getIntent().getBooleanExtra("isExperience", false);
            // source only drives analytics: an appWidget launch sends one event, while shortcut
            // and any other value do nothing.
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                switch (source) {
                    case "shortcut": {
                        break;
                    }
                    case "appWidget": {
                        QfqStatistics.create("touchWidgets_function")
                                .params("touchWidgets_function_type", getResources().getString(R.string.pub_identify_measure))
                                .send();
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera_view);
        topLayout = findViewById(R.id.rl_top);
        backButton = findViewById(R.id.iv_back);
        bodyHeightLayout = findViewById(R.id.ll_body_height);
        heightText = findViewById(R.id.tv_height);
        confirmButton = findViewById(R.id.iv_confirm);
        aimIcon = findViewById(R.id.iv_aim_icon);
        switchModeLayout = findViewById(R.id.ll_switch_mode);
        lineGroup = findViewById(R.id.line_group);
        partText = findViewById(R.id.tv_part);
        stepView = findViewById(R.id.measure_step_view);
        modeText = findViewById(R.id.tv_measure_mode);
        // Cloned from the root layout once; resetState and nextStep edit and reapply it to switch
        // between the aim icon and the line overlay.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(switchModeLayout, this::onSwitchModeClick);
        QfqFunctionUtil.setClickEvent(confirmButton, this::onNextClick);
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(bodyHeightLayout, this::onSetHeightClick);
    }

    private void onSetHeightClick() {
        // Every analytics call here looks the name up with the same argument 7 and sends nothing
        // when the name is empty.
        String identifyName = IdentifyHelper.getInstance().getIdentifyName(MeasureActivity.this, 7);

        if (!StringUtils.isEmpty(identifyName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyName)
                    .params("measure_desc", "setheight")
                    .send();
        }
        showBodyHeightDialog();
    }

    private void toggleGroundMode() {
        // Flipping the mode discards every captured angle through resetState, then reloads the
        // step view and the mode label for the new mode.
        groundMode = !groundMode;
        String string = String.format(getString(R.string.pub_identify_measure_change_mode_success_tip),
                groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
        ToastUtils.getDefaultMaker()
                .setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false)
                .show(string);
        resetState();
        if (stepView != null) {
            stepView.loadSteps(groundMode);
        }
        modeText.setText(groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
        String identifyName = IdentifyHelper.getInstance().getIdentifyName(MeasureActivity.this, 7);
        if (!StringUtils.isEmpty(identifyName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyName)
                    .params("measure_desc", groundMode ? "state1" : "state2")
                    .send();
        }
    }

    private void resetState() {
        rewarded = false;
        // Back to the pre-aim state: angles and step flags cleared, aim icon shown, so the next
        // confirm press again only swaps the overlay.
        bottomAngle = middleAngle = topAngle = 0;
        bottomDone = middleDone = topDone = false;
        firstStep = true;
        constraintSet.setVisibility(aimIcon.getId(), View.VISIBLE);
        constraintSet.setVisibility(lineGroup.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
    }

    private void onNextClick() {
        nextStep();
    }

    private void onBackClick() {
        String identifyName = IdentifyHelper.getInstance().getIdentifyName(MeasureActivity.this, 7);
        if (!StringUtils.isEmpty(identifyName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", identifyName)
                    .params("measure_desc", "clickback3")
                    .send();
        }
        exitMeasure();
    }

    private void onSwitchModeClick() {
        if (bottomDone) {// 已记录过角度，需要提示重新开始测量
            showChangeModeDialog();
        } else {
            // With no angle recorded yet there is nothing to lose, so the mode flips without
            // asking.
            toggleGroundMode();
        }
    }

    private void nextStep() {
        // The first press records no angle; it shows the line overlay, names the first target
        // (bottom in ground mode, ground otherwise) and marks step 0 in the step view.
        if (firstStep) {
            firstStep = false;
            constraintSet.setVisibility(aimIcon.getId(), View.INVISIBLE);
            constraintSet.setVisibility(lineGroup.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            updatePartText();
            if (stepView != null) {
                stepView.setFinishStep(0);
            }
        } else {
            // 震动，并在下次传感器回调时记录角度
            vibrateOnce();
        }
    }

    private void vibrateOnce(){
        // Once the top is recorded, a press goes straight to the result instead of vibrating.
        if(topDone){//顶部测量已完成，直接进行测量
            goToResult();
            return;
        }
        // A second press before the next sensor event is ignored, so fast double presses still
        // record only one angle.
        if(vibrated){//已经震动过了
            return;
        }
        // A failed vibration is only logged; the flag below is still set, so the angle is captured
        // anyway.
        try {
            VibrateUtils.vibrate(100);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        vibrated = true;
    }

    private void exitMeasure() {
        // Reached from both the on-screen back button and the system back key.
        if (bottomDone) {// 已记录底部角度，退出前提示
            showExitTip();
        } else {// 尚未记录角度，直接关闭页面
            finish();
        }
    }

    private void showBodyHeightDialog() {
        // Created lazily once and reused; its listener writes straight into this activity's
        // fields.
        if (bodyHeightDialog == null) {
            // 设置身高弹框
            bodyHeightDialog = new HeightInputDialog();
            bodyHeightDialog.setHeightListener(new HeightInputDialog.HeightListener() {
                @Override
                public void setHeight(int height) {
                    // An unchanged value is neither saved nor announced with a toast.
                    if (bodyHeight == height) {// 没变，就不需要修改了
                        return;
                    }
                    bodyHeight = height;
                    if (heightText != null) {
                        heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
                    }
                    // Persisted so init picks it up on the next launch.
                    MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", height);
                    showToast(getResources().getString(R.string.pub_identify_successfully_set));
                }
            });
        }
        // Skips showing on a destroyed fragment manager or while the dialog is already added, so
        // the same fragment is never added twice.
        if (!getSupportFragmentManager().isDestroyed() && !bodyHeightDialog.isAdded()) {
            bodyHeightDialog.show(getSupportFragmentManager(), "bodyHeight");
        }
    }

    private void showChangeModeDialog() {
        if (changeModeDialog == null) {
            changeModeDialog = new SwitchMeasureModeDialog();
            changeModeDialog.setListener(new SwitchMeasureModeDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    toggleGroundMode();
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !changeModeDialog.isAdded()) {
            // Confirming goes through toggleGroundMode, which also throws away the captured
            // angles.
            changeModeDialog.showWithMode(getSupportFragmentManager(), "changeMode", groundMode);
        }
    }

    private void showExitTip() {
        if (stepTipDialog == null) {
            stepTipDialog = new CommonAdTipDialog();
            // close() leaves the screen after an analytics event; confirm() is empty, so that
            // choice keeps the measurement going.
            stepTipDialog.setConfirmListener(new CommonAdTipDialog.ConfirmListener() {
                @Override
                public void close() {
                    QfqStatistics.create("measure_function")
                            .params("measure_function", "back")
                            .send();
                    finish();
                }

                @Override
                public void confirm() {
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !stepTipDialog.isAdded()) {
            // Names the part still to capture; showExitTip only runs with bottomDone true, so in
            // ground mode that is always the top, otherwise top once the middle is done, else
            // bottom.
            String part = "";
            if (groundMode) {
                part = getString(R.string.pub_identify_top);
            } else {
                part = middleDone ? getString(R.string.pub_identify_top) : getString(R.string.pub_identify_bottom);
            }
            String content = String.format(getString(R.string.pub_identify_not_shoot_exit_tip), part);
            int startIndex = -1;
            // indexOf finds the first occurrence of the part in the formatted text and the span
            // colours exactly its characters, e.g. a two-character part at index 5 covers 5 to 7;
            // if either string is empty or the part is absent, plain text is shown.
            if (!StringUtils.isEmpty(content) && !StringUtils.isEmpty(part)) {
                startIndex = content.indexOf(part);
            }
            CharSequence tipContent = content;
            if (startIndex != -1) {
                SpannableString spannableString = new SpannableString(content);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)), startIndex, startIndex + part.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tipContent = spannableString;
            }
            stepTipDialog.show(getSupportFragmentManager(), "stepTip", tipContent, getString(R.string.pub_identify_continue_operate), getString(R.string.pub_identify_exit));
        }
    }

    private void updatePartText() {
        String text;
        if (groundMode) {
            text = bottomDone ? getString(R.string.pub_identify_top) : getString(R.string.pub_identify_bottom);
        } else {
            // Outside ground mode the target moves ground, bottom, top as the ground and middle
            // angles are captured.
            text = middleDone ? getString(R.string.pub_identify_top) : (bottomDone ? getString(R.string.pub_identify_bottom) : getString(R.string.pub_identify_ground));
        }
        partText.setText(text);
    }

    @Override
    public void onPause() {
        // Sensors only deliver events while the screen is resumed, so no angle can be captured in
        // the background.
        unregisterSensors();
        super.onPause();
    }

    @Override
    public void onResume() {
        registerSensors();
        // goToResult sets this; the step view is reloaded on return because recordAngle marks a
        // finished step after the state was already reset.
        if (resumeRefresh) {
            resumeRefresh = false;
            // 重新刷新一下页面
            if (stepView != null) {
                stepView.loadSteps(groundMode);
            }
        }
        super.onResume();
        if (cameraView != null) {
            // The preview starts on every resume and is stopped in onStop.
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.stopPreview();
        }
    }

    @Override
    public void onBackPressed() {
        exitMeasure();
    }

    // 卸载传感器监听
    private void unregisterSensors() {
        // sensorManager stays null until the first registerSensors, and each sensor type is
        // unregistered separately.
        if (sensorManager != null) {// 注销传感器监听
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    /**
     * Assigned again on every onResume by registerSensors.
     */
    private SensorManager sensorManager;

    // 注册传感器
    private void registerSensors() {
        // 获取传感器管理服务
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // 注册重力感应器监听
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        // 注册地磁感应器监听
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * 实现SensorEventListener接口
     */
    public final SensorEventListener sensorListener = new SensorEventListener() {
        //    当传感器的值改变的时候回调该方法
        @Override
        public void onSensorChanged(SensorEvent event) {
            // 判断是哪一种传感器
            // 重力感应
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Each array keeps the latest reading of its own sensor; updateOrientation needs
                // both before it can compute anything.
                accelerometerValues = event.values;// 实时读取X轴、Y轴、Z轴的数值
            }
            // 磁场感应
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magnetometerValues = event.values;// 实时读取X轴、Y轴、Z轴的数值
            }
            // Runs on events from either sensor, so a pending capture happens on whichever event
            // comes first after the press once both arrays exist.
            updateOrientation();// 实时更新，根据X轴、Y轴、Z轴的数值计算出手机方向：azimuth、pitch、tilt值
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * 该方法更新手机的方向数据
     */
    // 更新手机方向，根据X轴、Y轴、Z轴的数值计算出手机方向：azimuth、pitch、tilt值
    private void updateOrientation() {
        // Until each sensor has reported once, nothing is computed and a pending vibrated flag
        // stays set.
        if (accelerometerValues == null || magnetometerValues == null) {
            return;
        }
        // 模拟方向传感器的数据（原始数据为弧度）
        float[] values = new float[3];
        // 旋转矩阵，用来保存磁场和加速度的数据
        float[] rotationMatrix = new float[9];
        // Step 2. 计算得到旋转矩阵
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magnetometerValues);
        // Step 3. 计算得到手机方向
        SensorManager.getOrientation(rotationMatrix, values);
        // Step 4. 把计算结果赋值给成员变量
        // 1弧度 = 180.0f / π度,也就是57.2957795度
        values[1] = (float) Math.toDegrees(values[1]);
        // The pitch folds back at the horizon; tilted past it the screen faces down (R[8] < 0) and
        // the angle from straight down is 180 minus the pitch, the case computeHeightHigh handles.
        if (rotationMatrix[8] < 0) values[1] = 180 - Math.abs(values[1]);
        // Only the pitch, values[1], is used. For example, a pitch of -60° with R[8] < 0 becomes
        // 180 - 60 = 120, which computeHeight routes to computeHeightHigh.
        if (vibrated) {
            recordAngle(values[1]);
            vibrated = false;
        }
    }

    // 记录角度信息
    private void recordAngle(float value) {
        // new BigDecimal(float) keeps the exact binary value, and HALF_UP then rounds to two
        // decimals, e.g. 61.2371 becomes 61.24.
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        float angle = bigDecimal.floatValue();
        // The first capture is always the bottom (or ground); then ground mode takes the top, and
        // the other mode takes the middle and then the top.
        if (!bottomDone) {// 底部没有录取过视角
            bottomAngle = angle;
            bottomDone = true;
            reportMeasureStep(groundMode ? "place1" : "place2");
            showToast(groundMode ? getString(R.string.pub_identify_aiming_at_the_bottom_complete) : getString(R.string.pub_identify_aiming_at_the_ground_complete));
            if (stepView != null) {
                stepView.setFinishStep(1);
            }
            // Outside ground mode the first capture always leads to the usage tip; in ground mode
            // an experience run loads an ad instead.
            if (!groundMode || !isExperience) {
                showUsageTip();
            } else {
                showRewardAd();
            }
        } else {// 底部有录取过视角
            if (groundMode) {// 已经录取过底部的值，并且在地面模式
                topAngle = angle;
                topDone = true;
                // finishMeasurement starts the result screen and runs resetState before the
                // report, toast and setFinishStep below; onResume later reloads the step view via
                // resumeRefresh.
                finishMeasurement();
                reportMeasureStep("place3");
                showToast(getString(R.string.pub_identify_aiming_at_the_top_complete));
                if (stepView != null) {
                    stepView.setFinishStep(2);
                }
            } else {// 不在地面模式
                if (!middleDone) {// 未录取中间点角度
                    middleAngle = angle;
                    middleDone = true;
                    // The middle capture sends the same "place1" report and bottom-complete toast
                    // as the ground-mode first capture.
                    reportMeasureStep("place1");
                    showToast(getString(R.string.pub_identify_aiming_at_the_bottom_complete));
                    if (stepView != null) {
                        stepView.setFinishStep(2);
                    }
                    if (!isExperience) {
                        showUsageTip();
                    } else {
                        showRewardAd();
                    }
                } else {// 已取中间点角度
                    topAngle = angle;
                    topDone = true;
                    finishMeasurement();
                    reportMeasureStep("place3");
                    showToast(getString(R.string.pub_identify_aiming_at_the_top_complete));
                    if (stepView != null) {
                        stepView.setFinishStep(3);
                    }
                }
            }
        }
        // After a finished measurement the flags are already reset, so this names the first target
        // again.
        updatePartText();
    }

    private void showRewardAd() {
        // Does nothing unless the ad SDK info exists and is enabled; the readiness callback of the
        // ad load is empty.
        if (ServiceManager.getSdkInfo() == null || !ServiceManager.getSdkInfo().isEnabled()) {
            return;
        }
        AlertBuilder alertBean = new AlertBuilder(this, "phototop_interaction");
        ServiceManager.getAdLoader().loadBannerAd(alertBean, new AdListeners.SplashAdListener() {
            @Override
            public void onAdReady(boolean isAdExist) {

            }
        });
    }

    /**
     * Empty or null text produces no toast.
     */
    private void showToast(CharSequence charSequence) {
        if (!StringUtils.isEmpty(charSequence)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(charSequence);
        }
    }

    private void finishMeasurement() {
        goToResult();
    }

    private void goToResult() {
        // Negative pitches count by their magnitude from here on.
        bottomAngle = Math.abs(bottomAngle);// 底部角度取绝对值
        topAngle = Math.abs(topAngle);// 顶部角度取绝对值
        middleAngle = Math.abs(middleAngle);// 中间角度取绝对值
        // Example: body height 160 and bottom 80° give a distance of 9.07 m; top 100° then gives
        // 3.20 m in ground mode.
        float distance = computeDistance(bodyHeight, bottomAngle);
        float middleHeight = 0f;
        if (!groundMode) {
            middleHeight = computeHeight(distance, middleAngle);
        }
        float topHeight = computeHeight(distance, topAngle);

        BigDecimal topBigDecimal = new BigDecimal(topHeight);
        BigDecimal middleBigDecimal = new BigDecimal(middleHeight);
        // 四舍五入保留两位小数
        float height = topBigDecimal.subtract(middleBigDecimal).setScale(2, RoundingMode.HALF_UP).floatValue();
        Intent intent = new Intent(this, MeasureResultActivity.class);
        // Every extra is a preformatted string; the height carries no unit, while the others get
        // unit suffixes from resources.
        intent.putExtra("measureHeight", height + "");
        intent.putExtra("measureDistance", distance + getResources().getString(R.string.pub_identify_meter_unit));
        intent.putExtra("bodyHeight", bodyHeight + getResources().getString(R.string.pub_identify_centimeter_unit));
        intent.putExtra("lookUpAngle", topAngle + getResources().getString(R.string.pub_identify_angle));
        intent.putExtra("lookDownAngle", bottomAngle + getResources().getString(R.string.pub_identify_angle));
        // onActivityResult only calls super, so nothing comes back from the result screen.
        startActivityForResult(intent, 7001);
        // State is cleared right after starting the result screen, so a return starts a new
        // measurement with the step view reloaded and no experience mode.
        resetState();
        resumeRefresh = true;
        isExperience = false;
    }

    // 根据两点所成的角度求距离
    private float computeDistance(int height, float angle) {
        // distance = tan(angle) × height / 100, turning centimetres into metres with two decimals;
        // e.g. tan 80° ≈ 5.671 × 160 / 100 = 9.07.
        BigDecimal tanBigDecimal = new BigDecimal(Math.tan(Math.toRadians(angle)));
        float distance = tanBigDecimal.multiply(new BigDecimal(height)).divide(BigDecimal.TEN).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).floatValue();
        return distance;
    }

    // 根据两点所成的角度和距离求高度
    private float computeHeight(float distance, float angle) {
        float height;
        // Exactly 90 goes to computeHeightLow, where tan 0 makes the offset zero and the result
        // equals the body height.
        if (angle > 90) {
            height = computeHeightHigh(distance, angle);
        } else {
            height = computeHeightLow(distance, angle);
        }
        return height;
    }

    //角度大于90度的时候
    private float computeHeightHigh(float distance, float angle) {
        // Adds tan(angle − 90) × distance to the body height in metres; e.g. 120° at 2 m gives
        // 1.15 + 1.60 = 2.75.
        float h1 = new BigDecimal(Math.tan(Math.toRadians(angle - 90))).
                multiply(new BigDecimal(distance)).setScale(2, RoundingMode.HALF_UP).floatValue();
        float height = new BigDecimal(bodyHeight).
                divide(BigDecimal.TEN).divide(BigDecimal.TEN).add(new BigDecimal(h1)).
                setScale(2, RoundingMode.HALF_UP).floatValue();
        return height;
    }

    //角度小于90度的时候
    private float computeHeightLow(float distance, float angle) {
        // Subtracts tan(90 − angle) × distance from the body height; e.g. 60° at 2 m gives 1.60 −
        // 1.15 = 0.45, and smaller angles can give a negative height.
        float h1 = new BigDecimal(Math.tan(Math.toRadians(90 - angle))).
                multiply(new BigDecimal(distance)).setScale(2, RoundingMode.HALF_UP).floatValue();

        float height = new BigDecimal(bodyHeight).
                divide(BigDecimal.TEN).divide(BigDecimal.TEN).subtract(new BigDecimal(h1)).
                setScale(2, RoundingMode.HALF_UP).floatValue();
        return height;
    }

    private void reportMeasureStep(String place) {
        String mainIdentifyName = IdentifyHelper.getInstance().getIdentifyName(this, 7);
        // The event is sent only when both the name and the step label are non-empty.
        if (!StringUtils.isEmpty(mainIdentifyName) && !StringUtils.isEmpty(place)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", mainIdentifyName)
                    .params("measure_desc", place)
                    .send();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @PossiblyNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showUsageTip() {
        // Requires an enabled ad SDK and a non-VIP user; the dialog then shows when the stored
        // count is a multiple of three (0 by default), and 0 is written back.
        if (ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isEnabled() && !VipStatusManager.getInstance().isVipNow()) {
            int numberOfUse = MMKV.defaultMMKV().decodeInt("measure_number_of_use", 0);
            if (numberOfUse % 3 == 0) {
                MMKV.defaultMMKV().encode("measure_number_of_use", 0);
                if (measureTipDialog == null) {
                    measureTipDialog = new RewardAdTipDialog();
                }
                if (!getSupportFragmentManager().isDestroyed() && !measureTipDialog.isAdded()) {
                    measureTipDialog.show(getSupportFragmentManager(), 7);
                }
            }
        }
    }

    private void showRewardVideo() {
        // The response callback sets rewarded whatever isSuccess reports.
        IdentifyHelper.getInstance().showRewardAd(7, this, new AdListeners.AdListener2() {
            @Override
            public void onResponse(boolean isSuccess, String extra) {
                rewarded = true;
            }

            @Override
            public void onVideoShow(String adType) {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 800: on a grant the camera view takes a picture, otherwise a toast says
        // camera permission is needed.
        if (requestCode == 800) {// 权限检测
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.takePicture();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }
}
