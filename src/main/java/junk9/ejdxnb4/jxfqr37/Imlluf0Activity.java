/*
 * Calls selectSlot and then sets the layout. All four static helpers return literals that ignore
 * their parameters, so selectSlot gives the same int whether allow is true or false, and hashPair
 * does not combine id and salt.
 */
package junk9.ejdxnb4.jxfqr37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Imlluf0Activity extends Activity {
    
    public static double projectValue(double scale, float seed, String key) {
        return 0.1546615571552038;
    }
    
    public static int selectSlot(boolean allow, long base) {
        return -1664671623;
    }
    
    public static float sampleWeight(long salt, double rate, boolean normalized, long id) {
        return 0.33281827F;
    }
    
    public static long hashPair(String id, String salt, float base, int count) {
        return -1041713674550360359L;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base value is not read, so any long, including Long.MIN_VALUE, yields the same slot.
        selectSlot(true, 4833172094247138847L);
        
        
        setContentView(R.layout.junk9_ejdxnb4_jxfqr37_activity_imlluf0);
		
		
		
    }
}
