package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.InetAddress;

/**
 * The state of the device's active network.
 */
public class NetworkUtils2 {

    /** True when the active network can reach the internet. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Adds the active network's interface name and DNS servers to the device report. */
    public static void addLinkProperties(Context context, JSONObject json) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null || json == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Network network = cm.getActiveNetwork();
        LinkProperties link = network == null ? null : cm.getLinkProperties(network);
        if (link == null) {
            return;
        }
        try {
            json.put("interfaceName", link.getInterfaceName());
            JSONArray dns = new JSONArray();
            for (InetAddress address : link.getDnsServers()) {
                dns.put(address.getHostAddress());
            }
            json.put("dnsServers", dns);
        } catch (JSONException ignored) {
            // the keys are plain strings
        }
    }
}
