/*
 * onCreate passes a fixed long to computeOffset and then sets the layout. computeOffset returns
 * one constant for any base, and applyPatch is not called here.
 */
package junk8.xxl8.igvlvtp38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Vydsqe1Activity extends Activity {
    
    public static void applyPatch(int offset, long seed, double factor, int limit) {
        
    }
    
    public static long computeOffset(long base) {
        return -7822856776083904458L;
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(431740557843888048L);
        
        
        
        setContentView(R.layout.junk8_xxl8_igvlvtp38_activity_vydsqe1);
		
		
		
    }
}
