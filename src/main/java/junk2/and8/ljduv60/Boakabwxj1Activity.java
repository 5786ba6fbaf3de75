/*
 * Displays one screen: onCreate hands the saved state to the base Activity, calls applyOffset,
 * then inflates the layout. The static helpers share no state and ignore their arguments, and each
 * returns a fixed constant.
 */
package junk2.and8.ljduv60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Boakabwxj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.6941138814116755, 2535091488311119644L);
        setContentView(R.layout.junk2_and8_ljduv60_activity_boakabwxj1);
    }
    /**
     * The body is empty, so the call in onCreate has no effect before the layout is set.
     */
    public static void applyOffset(double factor, long stamp){}
    public static int computeCode(long seed, float scale, String label, float factor){
        return 1652210119;
    }
    public static float measureRatio(int index, String name, String key){
        return 0.885043F;
    }
    public static double fetchRate(){
        return 0.5811506871078418;
    }
    public static float readScale(){
        return 0.23420626F;
    }
}
