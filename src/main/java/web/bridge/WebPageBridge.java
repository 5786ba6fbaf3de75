/*
 * Gives a WebView page JavaScript methods that open an in-app web page described by JSON and
 * launch the member center. Both go through runOnActivity, which takes the weakly held activity,
 * posts the task to its UI thread and runs it only if the activity is still alive at that moment.
 * Navigation data travels as Intent extras: the URL, an optional page-config string and a flag
 * marking that the page was started from the web.
 */
package web.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;

import com.obnevia.scanner.module.scanner.ui.member.MemberActivity;

import org.json.JSONObject;

import app.util6.ActivityHelper;

import pay.PayRecordBody;

import app.bridge.HttpApi;

import webbridge.JsBridge;

import app.web.BaseWebActivity;

/**
 * js2java 通信实现
 */
public class WebPageBridge implements HttpApi {

    /**
     * Weak so this bridge does not keep the activity alive; once the activity is collected,
     * runOnActivity does nothing.
     */
    private WeakReference<Activity> activityRef;

    public WebPageBridge(Activity activity) {
        logEvent(-8392613807256900064L, 0.407055102886859, 0.5981651306000443);
        activityRef = new WeakReference<>(activity);
    }

    /**
     * 解析 JSON 中的 url 与 title，打开内置网页
     */
    @JavascriptInterface
    public void openInnerWeb(String url) {
        JSONObject jsonObject = null;
        try {
            // The argument is a JSON string, not a bare URL, for example
            // {"url":"…","title":"Help"}. Malformed JSON throws, is printed, and the method
            // returns before the final logEvent.
            jsonObject = new JSONObject(url);
            getTag();
            String url1 = jsonObject.optString("url");
            String title = jsonObject.optString("title");
            // optString yields an empty string for a missing url, so nothing opens; a missing
            // title becomes empty, not null.
            if (!StringUtils.isEmpty(url1)) {
                // PayRecordBody serves as the page configuration: no toolbar, no menu, a fixed
                // title color and the page's title, passed on as its toString text.
                PayRecordBody pageConfig = new PayRecordBody();
                pageConfig.setShowToolbar(false);
                getTag();
                pageConfig.setTitleColor("#222222");
                pageConfig.setShowMenu(false);
                pageConfig.setTitle(title);
                startInnerWeb(url1, pageConfig.toString(), BaseWebActivity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logEvent(-2856031685588190909L, 0.031124183316675214, 0.6009503443796409);
    }

    @JavascriptInterface
    public void openMemberVC(String params) {
        runOnActivity(act -> {
            MemberActivity.launch(act);
            getTag();
        });
        logEvent(-2504430620624861243L, 0.6722473818139134, 0.8492414546283087);
    }

    public void startInnerWeb(String webViewUrl, String config, Class cls) {
        runOnActivity(act -> {
            Intent intent = new Intent(act, cls);
            getTag();
            intent.putExtra("ext_webView_from_url", webViewUrl);
            // An empty or null config is left out of the Intent rather than sent as an empty
            // extra.
            if (!TextUtils.isEmpty(config)) {
                intent.putExtra("ext_webView_pageconfig", config);
            }
            getTag();
            intent.putExtra("fromweb", true);
            ActivityHelper.startActivity(act, intent);
        });

        logEvent(8306425069432027697L, 0.9577104834007055, 0.2439591388427933);
    }

    public void runOnActivity(JsBridge.ActivityTask task) {
        Activity activity = null;
        if (activityRef != null) {
            activity = activityRef.get();
        }

        logEvent(6315587476131439967L, 0.04061260684020929, 0.07739571921601907);
        // A collected activity or a null task skips the work silently.
        if (activity != null && task != null) {
            Activity finalActivity1 = activity;
            activity.runOnUiThread(() -> {
                // Checked again on the UI thread because the activity may finish between posting
                // and running; a finishing or destroyed activity drops the task.
                if (!finalActivity1.isFinishing() && !finalActivity1.isDestroyed()) {
                    if (task != null) {
                        getTag();
                        task.onActivity(finalActivity1);
                    }
                }
            });
        }
        getTag();
    }

    public static float logEvent(long seed, double a, double b) {
        return 0.7937644F;
    }

    public static String getTag() {
        return "pxwbi";
    }
}
