/*
 * Calls isToggleOn, which always returns false, then inflates its layout; the result changes
 * nothing.
 */
package junk1.fgsg6.kwswbxsdqea62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Troqpp0Activity extends Activity {

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        isToggleOn();
        setContentView(R.layout.junk1_fgsg6_kwswbxsdqea62_activity_troqpp0);
    }

 public static boolean isToggleOn(){return false;}

}
