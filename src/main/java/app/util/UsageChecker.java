package app.util;

import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.text.TextUtils;

import com.example.sdk.core.model.ad.ShareInfo;

import java.util.List;

import listener.AdListener2;

/**
 * Answers a task page's question whether an app has been running (JsBridge.checkIfAppHasRunning):
 * looks the app up in the usage stats since the given time (seconds) and runs the page's callback
 * with 1 (it ran) or 0. Without usage access the stats are empty, so the answer is 0.
 */
public final class UsageChecker {

    private UsageChecker() {
    }

    public static void handleUsageRequest(ShareInfo request, AdListener2 host) {
        if (request == null || host == null || TextUtils.isEmpty(request.pkgName) || TextUtils.isEmpty(request.callback)) {
            return;
        }
        Activity activity = host.getHostActivity();
        if (activity == null) {
            return;
        }
        boolean ran = false;
        UsageStatsManager manager = (UsageStatsManager) activity.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager != null) {
            long since = request.timestamp * 1000L;
            List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, since, System.currentTimeMillis());
            if (stats != null) {
                for (UsageStats item : stats) {
                    if (request.pkgName.equals(item.getPackageName()) && item.getLastTimeUsed() >= since) {
                        ran = true;
                        break;
                    }
                }
            }
        }
        host.runJsCall(request.callback, ran ? 1 : 0);
    }
}
