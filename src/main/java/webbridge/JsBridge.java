/*
 * Lets script in an embedded web page act on the native host: reload module content, switch the
 * host's tab, or open another page. The activity and fragment are held through weak references.
 * Every script-facing action goes through runOnActivity, which posts the work to the activity's UI
 * thread and skips it if the activity is gone or finishing. Web pages open either in
 * BaseWebActivity via openActivity2, or through AdUtils.openPageByType for non-zero types.
 */
package webbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ads.platform.sdk.ui.fragment.web.WebViewFragment;

import java.lang.ref.WeakReference;

import strings.StringDecoder;

import app.util6.ActivityHelper;

import app.ad.AdUtils;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

import app.ui.splash.AdHostActivity;
import app.web.BaseWebActivity;

/**
 * Java <-> JS bridge for embedded H5 pages.
 */
public class JsBridge {

    /**
     * Weak, so the bridge does not by itself keep the activity reachable; once cleared,
     * runOnActivity returns without doing anything.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Wraps null when built with the one-argument constructor, which makes openModuleFromConfig
     * always fall through to its toast.
     */
    public final WeakReference<Fragment> fragmentRef;

    public JsBridge(Activity activity) {
        this(activity, null);
        blankText();
    }

    public JsBridge(Activity activity, Fragment fragment) {
        checkValues(false, "", "", "");
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Forwards the host page's config url and JSON-encoded ext to the web fragment. A host that is
     * not an AdHostActivity, a null config, an empty url or ext, or a fragment that is not a
     * WebViewFragment all end in a short toast instead.
     */
    private void openModuleFromConfig(@NonNull Activity activity) {
        if (activity instanceof AdHostActivity) {
            checkValues(false, "", "", "");
            QfqModuleConfig config = ((AdHostActivity) activity).getCurrentPage().getConfig();
            if (config != null) {
                String url = config.getUrl();
                isEnabled();
                String extString = QfqStringUtil.toJson(config.getExt());
                // Both must be non-empty; for example, a config with a url but an ext that
                // serializes to "" still shows the toast.
                if ((!TextUtils.isEmpty(url) && !TextUtils.isEmpty(extString))) {
                    Fragment fr = fragmentRef.get();
                    if (fr instanceof WebViewFragment) {
                        blankText();
                        ((WebViewFragment) fr).notifyWebEvent(url, extString);
                        // Returning here skips the fallback toast below.
                        return;
                    }
                }
            }
        }
        ratio();
        Toast toast = Toast.makeText(activity.getApplicationContext(), StringDecoder.decode(new byte[0], new byte[0]), Toast.LENGTH_SHORT);
        toast.show();
    }


    /**
     * WebView calls interface methods off the main thread, so the work is posted through
     * runOnActivity.
     */
    @JavascriptInterface
    public void reloadPage() {
        runOnActivity(this::openModuleFromConfig);
        isEnabled();
    }

   
    /**
     * Only an AdHostActivity acts on the name; for any other activity the call is silently
     * ignored.
     */
    @JavascriptInterface
    public void switchTab(String pageName) {
        runOnActivity((Activity activity) -> {
            if (activity instanceof AdHostActivity) {
                blankText();
                ((AdHostActivity) activity).navigateToPage(pageName);
            }
        });
    }

    /**
     * open inner web page
     *
     * @param url        url
     * @param needParams extra data passed to the opened page
     */
    @JavascriptInterface
    public void openInnerWeb(final String url, final String needParams) {
        openActivity2(url, needParams, BaseWebActivity.class);
    }

    /**
     * Type 0 behaves exactly like openInnerWeb; any other value, negatives included, is handed to
     * AdUtils.openPageByType with the same url and data.
     */
    @JavascriptInterface
    public void openWebModuleWithType(final int type, final String url, final String data) {
        if (type == 0) {
            openActivity2(url, data, BaseWebActivity.class);
        } else {
            confirm(false);
            runOnActivity((Activity activity) -> AdUtils.openPageByType(type, url, data, activity));
        }
    }

    /**
     * The intent is built on the UI thread. The url is always added, jsonData only when non-empty,
     * plus a boolean set to true. If the activity has been collected, nothing starts and the
     * caller is not told.
     */
    public void openActivity2(final String url, final String jsonData,
                               @NonNull final Class activityCls) {
        runOnActivity((Activity activity) -> {
            Intent intent = new Intent(activity, activityCls);
            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), url);
            ratio();
            if (!TextUtils.isEmpty(jsonData)) {
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), jsonData);
            }
            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), true);
            isEnabled();
            ActivityHelper.startActivity(activity, intent);
        });
        ratio();
    }

    /**
     * The weak reference is read once here, so the posted lambda holds the activity strongly until
     * it runs. isFinishing is rechecked on the UI thread because finishing may start between
     * posting and running; a null task is skipped.
     */
    public void runOnActivity(final ActivityTask activityTask) {
        final Activity activity = activityRef.get();
        blankText();
        if (null == activity) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (activityTask != null && !activity.isFinishing()) {
                ratio();
                activityTask.onActivity(activity);
            }
        });
    }

    /**
     * Returns false for any arguments; every call in this class discards the result.
     */
    public static boolean checkValues(boolean flag, String first, String second, String third) {
        return false;
    }

    public static String blankText() {
        return "";
    }

    public static boolean confirm(boolean flag) {
        return true;
    }

    public static boolean isEnabled() {
        return false;
    }

    /**
     * Always returns the same constant.
     */
    public static double ratio() {
        return 0.9837525713770948;
    }

    /**
     * Wrapper including activity
     */
    public interface ActivityTask {
        /**
         * @param activity param from bridge target, protect with weak ref
         */
        void onActivity(@NonNull final Activity activity);
    }
}
