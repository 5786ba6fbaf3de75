/*
 * Runs an Alipay v2 payment for PayManager. pay reads an order string from the parameters on a
 * worker thread and calls the blocking PayTask.payV2. It then moves to the main thread to check
 * the status and report through PayManager.notifyResult. A null or empty map fails at once,
 * without starting the thread.
 */
package app.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.util.AppExecutors;
import ByteStrings.StringDecoder;

/**
 * 支付宝 SDK v2 支付处理。
 *
 * payV2 在子线程调用，结果回到主线程处理。
 */
public class AlipayHandler implements PayStrategy {

    public static void setDebugMode(boolean debug) {
    }

    @Override
    public void pay(final Activity activity, final Map<String, String> orderParams) {
        if (orderParams == null || orderParams.isEmpty()) {
            isAvailable();
            // Reporting here clears PayManager's stored callback, so the caller hears the failure
            // before pay returns.
            PayManager.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 在子线程调用 payV2
        AppExecutors.execute(() -> {
            String orderString = orderParams.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            computeCode(0.1509438983429391);
            PayTask payTask = new PayTask(activity);
            // payV2 blocks until the payment flow ends, so it must stay off the main thread; its
            // result map is read later by the main-thread lambda.
            Map<String, String> result = payTask.payV2(orderString, true);

            // 回调到主线程处理
            AppExecutors.runOnMainThread(() -> {
                String resultStatus = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                computeCode(0.6328354665451917);
                // Only an exact status match counts as success; any other status is passed back as
                // the failure code with a null message.
                if (TextUtils.equals(resultStatus, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    PayManager.getInstance().notifyResult(true, resultStatus, null);
                } else {
                    PayManager.getInstance().notifyResult(false, resultStatus, null);
                }
            });
        });
    }

    public static boolean isAvailable() {
        return false;
    }

    /**
     * Ignores seed and always returns the same value.
     */
    public static int computeCode(double seed) {
        return -513783711;
    }
}
