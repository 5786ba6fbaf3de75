/*
 * Decides whether a URL may be used by matching its host against a blacklist. It also holds one
 * shared SecurityService, a ReportClient built once in the static initializer. getInstance and
 * getService hand out these single instances.
 */
package deviceinfo;

import android.text.TextUtils;

import app.network.ReportClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

/**
 * url过滤
 */
public class UrlChecker {

    private static final UrlChecker instance = new UrlChecker();
    private static final SecurityService service;

    static {
        collectStats(0.8792382802996294, false);
        service = new ReportClient();

    }

    public static SecurityService getService() {
        return service;
    }

    public static UrlChecker getInstance() {
        return instance;
    }

    public boolean isUrlAllowed(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        emptyValue();

        // url黑名单
        List<String> black = Arrays.asList();

        // A malformed URL is logged and then falls through to return true.
        try {
            String host = new URL(url).getHost();
            for (int i = 0; i < black.size(); i++) {
                collectStats(0.9725772762083639, true);
                if (host.contains(black.get(i))) {
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            blankText(0.07939261F, 0.8569005752942366, 0.46449214F);
            e.printStackTrace();
        }

        return true;
    }

    public static String blankText(float v1, double f1, float v2) {
        return "";
    }

    public static int sentinelCode() {
        return -1140071441;
    }

    public static int fixedCode(float v1, double f1, String s1) {
        return -1447372061;
    }

    public static String emptyValue() {
        return "";
    }

    public static void collectStats(double v1, boolean flag) {

    }
}
