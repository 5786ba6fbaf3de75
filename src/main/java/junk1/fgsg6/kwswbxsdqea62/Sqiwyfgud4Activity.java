/*
 * Emits a signal through emitSignal, whose body is empty, then inflates its layout. The level and
 * validity helpers return constants, so isSignalValid reports false for all input.
 */
package junk1.fgsg6.kwswbxsdqea62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Sqiwyfgud4Activity extends Activity {

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        emitSignal(true, 4004075006765094867L, 1667979205, 1585063537);
        setContentView(R.layout.junk1_fgsg6_kwswbxsdqea62_activity_sqiwyfgud4);
    }

public static float computeSignalLevel(double factor, boolean enabled, long seed){return 0.5009442F;}

public static void emitSignal(boolean enabled, long seed, int first, int second){}

public static boolean isSignalValid(String text, int index, double first, double second){return false;}

}
