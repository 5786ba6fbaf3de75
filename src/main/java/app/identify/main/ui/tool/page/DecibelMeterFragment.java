/*
 * Shows a live sound level: once microphone permission is granted, prepareRecording points an
 * AudioRecorder at a cache file and starts it, and a main-thread Handler then reads its amplitude
 * every 100 ms, converts it to decibels and shows SoundLevel.target with a noise-band label.
 * onPause and onDestroy stop the sample messages and delete the recorder, and onResume starts
 * recording again when permission is held.
 */
package app.identify.main.ui.tool.page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.toolbox.identify.R;

import app.audio2.AudioRecorder;
import app.audio2.SoundLevel;

import annotation.Nullness;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DecibelMeterFragment extends ToolPageFragment {

    private static final int MSG_SAMPLE = 0x1001;
    private static final int SAMPLE_DELAY_MS = 100;

    private TextView decibelText;
    private TextView statusText;
    private TextView authorizeButton;
    private AudioRecorder recorder;
    private float decibelValue = 10000;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_decibel_meter;
    }

    @Override
    public void onCreateView(@Nullable @Nullness Bundle savedInstanceState) {
        initViews();
        initRecorder();
    }

    @Override
    public void onDestroy() {
        // Pending samples are removed before the recorder is deleted, so no queued message reads
        // from it afterwards.
        handler.removeMessages(MSG_SAMPLE);
        recorder.delete();
        super.onDestroy();
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_decibel_meter);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_decibel_meter_instruction_content);
    }

    @Override
    public void onPause() {
        super.onPause();
        recorder.delete();
        handler.removeMessages(MSG_SAMPLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PermissionUtils.isGranted("MICROPHONE")) {
            prepareRecording();
        }
    }

    private void initViews() {
        decibelText = (TextView) findViewById(R.id.tv_decibel_value);
        statusText = (TextView) findViewById(R.id.tv_status);
        authorizeButton = (TextView) findViewById(R.id.tv_authorize);
        QfqFunctionUtil.setClickEvent(authorizeButton, () -> onAuthorizeClick());
    }

    private void initRecorder() {
        recorder = new AudioRecorder();
        // The recorder is created even without permission, so onPause and onDestroy have one to
        // delete.
        if (!PermissionUtils.isGranted("MICROPHONE")) {
            requestMicPermission();
        }
    }

    private void requestMicPermission() {
        showPermissionPrompt(isGranted -> onPermissionResult(isGranted));
    }

    private void onPermissionResult(boolean isGranted) {
        if (isGranted) {
            authorizeButton.setVisibility(View.INVISIBLE);
            prepareRecording();
        } else {
            // On denial the authorize button stays visible, so onAuthorizeClick can ask again.
            ToastUtils.showShort("当前应用未授予麦克风权限，未能使用该功能");
            authorizeButton.setVisibility(View.VISIBLE);
        }
    }

    private void onAuthorizeClick() {
        requestMicPermission();
    }

    private void prepareRecording() {
        File audioFile = new File(getContext().getCacheDir() + "/temp.amr");
        FileUtils.createOrExistsFile(audioFile);
        String message = "file =" + audioFile.getAbsolutePath();

        startRecord(audioFile);
    }

    public void startRecord(File mRecAudioFile) {
        try {
            recorder.setOutputFile(mRecAudioFile);
            // A false return or an exception only shows a toast, and sampling then never starts.
            if (recorder.startRecording()) {
                startSampling();
            } else {
                ToastUtils.showShort("启动录音失败");
            }
        } catch (Exception e) {
            ToastUtils.showShort("录音机已被占用或录音权限被禁止");
            e.printStackTrace();
        }
    }

    private void startSampling() {
        handler.sendEmptyMessageDelayed(MSG_SAMPLE, SAMPLE_DELAY_MS);
    }

    /**
     * Uses the main looper so handleMessage can update the TextViews directly.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If another sample message is already queued, this one returns without rescheduling,
            // so only one sampling loop survives.
            if (hasMessages(MSG_SAMPLE)) {
                return;
            }

            decibelValue = recorder.getAmplitude();
            // Amplitudes outside (0, 1000000) are skipped and the old reading stays. Otherwise
            // 20*log10 gives decibels: 1000 becomes 20*3 = 60, which goes to SoundLevel.smooth
            // before SoundLevel.target is shown as an int.
            if (decibelValue > 0 && decibelValue < 1000000) {
                SoundLevel.smooth((float) Math.log10(decibelValue) * 20);
                decibelText.setText((int) SoundLevel.target + "dB");
                statusText.setText(evaluateStatus());
            }

            // Rescheduling runs even for skipped readings, so only removeMessages ends the loop.
            handler.sendEmptyMessageDelayed(MSG_SAMPLE, SAMPLE_DELAY_MS);
        }
    };

    private String evaluateStatus() {
        // Bands are half-open at 40, 60, 80 and 100, so 75 gets the third label, while negative
        // values and 100 or more both fall to the last branch.
        float db = SoundLevel.target;
        String status;
        if (db >= 0 && db < 40) {
            status = "环境安静";
        } else if (db >= 40 && db < 60) {
            status = "环境正常";
        } else if (db >= 60 && db < 80) {
            status = "环境聒噪\n耳朵难受";
        } else if (db >= 80 && db < 100) {
            status = "环境聒噪\n听力受损";
        } else {
            status = "环境聒噪\n超过可承受范围";
        }

        return status;
    }

    public static DecibelMeterFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        DecibelMeterFragment fragment = new DecibelMeterFragment();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }
}
