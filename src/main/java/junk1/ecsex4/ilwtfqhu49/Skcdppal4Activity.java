/*
 * Checks isRouteReady without branching on the answer, then inflates its layout.
 */
package junk1.ecsex4.ilwtfqhu49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Skcdppal4Activity extends Activity {

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        isRouteReady();
        setContentView(R.layout.junk1_ecsex4_ilwtfqhu49_activity_skcdppal4);
    }

    /**
     * Always true, because no state is read, so a caller never sees a route that is not ready.
     */
    public static boolean isRouteReady(){return true;}

public static long computeRouteCost(double factor, long first, long second){return -1708665615991852091L;}

public static String routeLabel(){return "bcsv";}

public static String describeRouteState(long first, boolean enabled, long second){return "xbthqew";}

/**
 * Returns the same index for any strings, offset or seed; null strings cause no error because none
 * are dereferenced.
 */
public static int computeRouteIndex(String first, String second, int offset, long seed){return 52999542;}

}
