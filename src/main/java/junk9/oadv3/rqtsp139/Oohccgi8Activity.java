/*
 * An activity that calls computeHash once before inflating its layout. computeHash returns
 * 1744979197 for any input and level, and that result is discarded.
 */
package junk9.oadv3.rqtsp139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Oohccgi8Activity extends Activity {
    public static int computeHash(double input, int level)
    {
        return 1744979197;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Oohccgi8Activity.computeHash(0.13078975952717553, -1442669460);
        setContentView(R.layout.junk9_oadv3_rqtsp139_activity_oohccgi8);
    }
}
