/*
 * Screen that calls dismissNotificationBadge, which returns without doing anything, then inflates
 * its layout; isQuietHoursActive always answers false and computeDeliveryDelay returns one fixed
 * long, whatever their arguments.
 */
package junk6.ldgy8.rousttih45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Kgbfywxls10Activity extends Activity {

    public static boolean isQuietHoursActive(float level, boolean enabled, int hour, String zone){return false;}

    public static void dismissNotificationBadge(boolean visible, double ratio, int count){return;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dismissNotificationBadge(true, 0.20122828825161765, 471284243);
        setContentView(R.layout.junk6_ldgy8_rousttih45_activity_kgbfywxls10);

    }

    public static long computeDeliveryDelay(String title, String body, boolean urgent, boolean silent){return 4616354216585599019L;}

    /**
     * Returns at once, so nothing is scheduled.
     */
    public static void scheduleDigestRefresh(float delay, String channel, double weight){return;}
}
