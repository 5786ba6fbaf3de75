package app.util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.sdk.core.model.ad.ShareInfo;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

/**
 * Answers a task page's app-state query (JsBridge.checkIfAppHasRunning: has the app pkgName been
 * in use since timestamp?). The answer needs the usage access: without it the settings page for it
 * opens (request code 17; the page host asks again on return); asked again and still without it, the
 * answer is false. The answer goes to the page's script function named in the query.
 */
public class UsageChecker {
    public static final int REQUEST_USAGE_ACCESS = 17;

    private static ShareInfo askedFor;

    public static void handleUsageRequest(ShareInfo request, Activity host) {
        if (request == null || host == null || host.isFinishing()) {
            return;
        }
        if (!hasUsageAccess(host) && askedFor != request) {
            askedFor = request;
            host.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
            return;
        }
        answer(request, host, host.getWindow().getDecorView());
    }

    public static void handleUsageRequest(ShareInfo request, Fragment host) {
        if (request == null || host == null || host.getActivity() == null) {
            return;
        }
        if (!hasUsageAccess(host.getActivity()) && askedFor != request) {
            askedFor = request;
            host.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
            return;
        }
        answer(request, host.getActivity(), host.getView());
    }

    private static void answer(ShareInfo request, Context context, View pageRoot) {
        askedFor = null;
        boolean running = hasUsageAccess(context) && usedSince(context, request.pkgName, request.timestamp * 1000L);
        WebView page = findPage(pageRoot);
        if (page != null && !TextUtils.isEmpty(request.callback)) {
            page.loadUrl("javascript:" + request.callback + "(" + running + ")");
        }
    }

    private static boolean hasUsageAccess(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return ops != null && ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    private static boolean usedSince(Context context, String packageName, long sinceMillis) {
        UsageStatsManager usage = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usage == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        List<UsageStats> stats = usage.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, sinceMillis, System.currentTimeMillis());
        if (stats != null) {
            for (UsageStats s : stats) {
                if (packageName.equals(s.getPackageName()) && s.getLastTimeUsed() >= sinceMillis) {
                    return true;
                }
            }
        }
        return false;
    }

    private static WebView findPage(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findPage(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
