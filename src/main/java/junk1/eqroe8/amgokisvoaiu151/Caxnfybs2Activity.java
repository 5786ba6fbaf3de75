/*
 * Logs nothing: onCreate passes two strings and a seed to logLoadEvent, whose body is empty, then
 * inflates the layout.
 */
package junk1.eqroe8.amgokisvoaiu151;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Caxnfybs2Activity extends Activity {

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        logLoadEvent("dbthon", "xidmdybwms", 4171839175026691235L);
        setContentView(R.layout.junk1_eqroe8_amgokisvoaiu151_activity_caxnfybs2);
    }

public static void logLoadEvent(String first, String second, long seed){}

/**
 * Always false, whatever the inputs.
 */
public static boolean isLogEnabled(String text, float scale, double factor, boolean enabled){return false;}

}
