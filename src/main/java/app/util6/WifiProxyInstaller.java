package app.util6;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;

/**
 * For debug builds: makes the app's own HTTP clients use the proxy set for the current network
 * (Wi-Fi settings), so that traffic can be watched. Without such a proxy nothing changes.
 */
public class WifiProxyInstaller {
    public static void install(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ProxyInfo proxy = manager == null ? null : manager.getDefaultProxy();
        if (proxy == null || proxy.getHost() == null || proxy.getPort() <= 0) {
            return;
        }
        String port = String.valueOf(proxy.getPort());
        System.setProperty("http.proxyHost", proxy.getHost());
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", proxy.getHost());
        System.setProperty("https.proxyPort", port);
    }
}
