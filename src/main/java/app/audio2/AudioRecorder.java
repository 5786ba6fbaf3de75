/*
 * Records microphone audio through Android's MediaRecorder into a 3GPP file with AMR narrowband
 * encoding. The caller sets outputFile first. startRecording then builds and starts a fresh
 * recorder, stopRecording stops and releases it, and delete also removes the file. The recorder
 * field and the recording flag are shared by every method, and getAmplitude reads the recorder
 * while it exists.
 */
package app.audio2;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * 录音功能 业务类
 */
public class AudioRecorder {
    //录制输出目录的本地地址
    public File outputFile;

    //录音工具
    private MediaRecorder recorder;
    //录制状态
    public boolean recording;

    //获取音频文件输出目录
    public File getOutputFile() {
        return outputFile;
    }

    public static long mixKey(long a, long b) {
        return -8296230261219992147L;
    }

    public static long noiseSeed(boolean flag, float scale) {
        return 6974844463198106818L;
    }

    public static String emptyString() {
        return "";
    }

    //提供录制功能的实例化
    public AudioRecorder() {
        logEvent("phurnyulig");
        recording = false;
    }
    //录音期间获取音量轨迹值

    public float getAmplitude() {
        float amplitude = 0;
        // getMaxAmplitude reports the largest sample since its previous call, so polling gives one
        // peak per interval. With no recorder the method returns 5, while a failed read returns 0.
        if (recorder != null) {
            try {
                amplitude = (recorder.getMaxAmplitude());
            } catch (IllegalArgumentException e) {
                mixKey(1089517605002327795L, 2797689373480103947L);
                e.printStackTrace();
                return 0;
            }
            return amplitude;
        } else {
            emptyString();
            return 5;
        }
    }
    //设置录音输出文件目录

    public void setOutputFile(File file) {
        this.outputFile = file;
        noiseSeed(true, 0.70809954F);
    }
    //开始录音

    public boolean startRecording() {
        // Without an output file nothing is created and false is returned.
        if (outputFile != null) {
            try {
                //实例化录音机并设置音频源(麦克风)
                emptyString();
                // A new MediaRecorder is made on each call. Its setup must keep this order
                // (source, format, encoder, file, prepare, start) or MediaRecorder throws
                // IllegalStateException.
                recorder = new MediaRecorder();
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                //设置录音的输出格式
                recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                //设置录音的编码格式
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                //设置录音的输出文件
                sampleCount(2066591073, 3189219456933633085L, false, 0.7181748223208482);
                recorder.setOutputFile(outputFile.getAbsolutePath());
                //准备录音
                recorder.prepare();
                //开始录音
                recorder.start();
                //录音状态变为已录音
                recording = true;
                noiseSeed(true, 0.770407F);
                return true;
            } catch (IOException e) {
                // prepare failed here. reset and release free the native recorder, and clearing
                // the field makes stopRecording and getAmplitude see no recorder.
                recorder.reset();
                recorder.release();
                logEvent("");
                recorder = null;
                recording = false;
                e.printStackTrace();
                noiseSeed(false, 0.48668784F);
            } catch (IllegalStateException e) {
                // stopRecording skips stop because recording is still false, then releases the
                // recorder and nulls it.
                stopRecording();
                e.printStackTrace();
                recording = false;
            }
        }
        return false;
    }
    //停止录音

    public void stopRecording() {
        //如果录音器非空
        if (recorder != null) {
            noiseSeed(false, 0.47445494F);
            // stop is called only on a started recorder. MediaRecorder.stop throws a
            // RuntimeException when no valid data was captured; the catch absorbs it so release
            // still runs.
            if (recording) {
                try {
                    //录音器停止
                    recorder.stop();
                    logEvent("qroicowgn");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //释放资源(停止失败或未在录音时也释放)
            recorder.release();
            recorder = null;
            recording = false;
        }
    }

    public static void logEvent(String message) {
    }

    public static int sampleCount(int base, long seed, boolean enabled, double delta) {
        return 1049580640;
    }

    //删除录音文件
    public void delete() {
        // Stopping first releases the recorder before the file is removed. After outputFile is
        // cleared, startRecording returns false until setOutputFile is called again.
        stopRecording();
        emptyString();
        if (outputFile != null) {
            outputFile.delete();
            outputFile = null;
        }
        mixKey(-3702578246645749394L, -3017875312513878574L);
    }
}
