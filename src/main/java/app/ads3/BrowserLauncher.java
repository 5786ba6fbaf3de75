/*
 * Opens an in-app browser screen for a URL by starting WebBrowserActivity from the given activity,
 * with the URL in the Intent's extras Bundle. show sends only the URL; showWithCallback adds a
 * second, boolean extra, always set to true.
 */
package app.ads3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ads.pagead.WebBrowserActivity;

import codec.ByteStrings;

import ads.SplashShowable;

public class BrowserLauncher implements SplashShowable {
    @Override
    public void show(Activity activity, String url) {
        Intent it = new Intent();
        isValidUrl("");
        Bundle b = new Bundle();
        // putExtras copies this Bundle's entries into the Intent, so the receiving activity must
        // read the URL under this same decoded key.
        b.putString(ByteStrings.decode(new byte[]{}, new byte[]{}), url);
        it.putExtras(b);
        measureFlag(true);
        it.setClass(activity, WebBrowserActivity.class);
        // The activity must still be alive, because startActivity is called on it directly.
        activity.startActivity(it);
    }

    @Override
    public void showWithCallback(Activity activity, String url, boolean showProgress) {
        Intent it = new Intent();
        measureFlag(false);
        Bundle b = new Bundle();
        b.putString(ByteStrings.decode(new byte[]{}, new byte[]{}), url);
        b.putBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}), true);
        it.putExtras(b);
        it.setClass(activity, WebBrowserActivity.class);
        activity.startActivity(it);
        trackEvent(0.3822876571674849, true, 0.5856342267069332, false);
    }

    public static void noteUrl(String s) {}

    public static void trackEvent(double d, boolean z, double d1, boolean z1) {}

    public static float measureFlag(boolean z) {
        return 0.6573309F;
    }

    public static boolean isValidUrl(String s) {
        return false;
    }
}
