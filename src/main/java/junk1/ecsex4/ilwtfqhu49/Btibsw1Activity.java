/*
 * Inflates its layout, then calls buildSyncLabel and drops the label. Every static helper returns
 * a fixed literal and reads none of its parameters.
 */
package junk1.ecsex4.ilwtfqhu49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Btibsw1Activity extends Activity {

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        setContentView(R.layout.junk1_ecsex4_ilwtfqhu49_activity_btibsw1);
        // Runs after setContentView, but buildSyncLabel touches no view, so swapping the two calls
        // would change nothing.
        buildSyncLabel(-1225447040, 1939120394, -206348569, 8868142302571628475L);
    }

    public static double readRatioValue(){return 0.9084688347846478;}

public static String buildSyncLabel(int first, int second, int third, long seed){return "kptu";}

public static String describeSyncState(double value){return "hgsfskqwjf";}

public static double computeSyncWeight(int value){return 0.15449768766597438;}

}
