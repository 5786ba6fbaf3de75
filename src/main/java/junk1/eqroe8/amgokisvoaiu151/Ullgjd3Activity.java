/*
 * Inflates its layout, then builds a name from an id without keeping it. buildNameFromId returns
 * one fixed string for every id.
 */
package junk1.eqroe8.amgokisvoaiu151;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ullgjd3Activity extends Activity {

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        setContentView(R.layout.junk1_eqroe8_amgokisvoaiu151_activity_ullgjd3);
        buildNameFromId(3126770597442634472L);
    }

public static String buildNameFromId(long id){return "fxmbimhknp";}

}
