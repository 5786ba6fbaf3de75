/*
 * Static helpers for ad views. They compute pixel sizes from the display metrics, build a fixed
 * video playback option, and check whether an ad is ready. The readiness check runs on the
 * ThreadUtil pool and waits at most 500 ms.
 */
package app.ads4;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class AdUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive input. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }
    public static VideoOption createVideoOption() {
        return new VideoOption.Builder()
                .setAutoPlayPolicy(1)
                .setAutoPlayMuted(true)
                .setDetailPageMuted(false)
                .setEnableDetailPage(true)
                .setEnableUserControl(false)
                .build();
    }
    /**
     * The caller waits about 500 ms at most. A null or invalid ad, a timeout, an interrupt or an
     * exception thrown by the task all yield AD_IS_NOT_READY.
     */
    public static MediationConstant.AdIsReadyStatus getAdIsReadyStatus(LADI ladi) {
        Callable<MediationConstant.AdIsReadyStatus> task = () -> {
            if (ladi != null && ladi.isValid()) {
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            } else {
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        };
        // isValid runs on a pool thread, not on the calling thread.
        Future<MediationConstant.AdIsReadyStatus> future = ThreadUtil.submit(task);
        try {
            MediationConstant.AdIsReadyStatus result = future.get(500, TimeUnit.MILLISECONDS);
            return result != null ? result : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
