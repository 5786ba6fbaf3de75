/*
 * After inflating its layout, reads timerStartMillis and drops the value. That long is a constant,
 * not a clock reading, and resetTimer does nothing.
 */
package junk1.eqroe8.amgokisvoaiu151;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rkvgjqru6Activity extends Activity {

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        setContentView(R.layout.junk1_eqroe8_amgokisvoaiu151_activity_rkvgjqru6);
        timerStartMillis();
    }

public static void resetTimer(){}

public static long timerStartMillis(){return 7583325052881036183L;}

}
