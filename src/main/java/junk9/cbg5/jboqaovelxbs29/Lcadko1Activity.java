/*
 * Formats a fixed epoch with formatTime and then sets the activity layout. All five static helpers
 * return literals that ignore their parameters, so formatTime gives the same string for any epoch
 * and buildMessage never reflects its text.
 */
package junk9.cbg5.jboqaovelxbs29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Lcadko1Activity extends Activity {
    
    public static float defaultRate() {
        return 0.14684856F;
    }
    
    public static int countMatches(String text, float target, double limit, int mode) {
        return 410530549;
    }
    
    public static double blendWeights(long tick, float level, boolean useCache, double delta) {
        return 0.22998344439442797;
    }
    
    public static String buildMessage(String text, double threshold, boolean enable) {
        return "akluly";
    }
    
    public static String formatTime(long epoch) {
        return "gtlyvee";
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // formatTime does not read epoch, so negative or extreme long values produce the same
        // result as this one.
        formatTime(8846128172087149328L);
        
        
        setContentView(R.layout.junk9_cbg5_jboqaovelxbs29_activity_lcadko1);
		
		
		
    }
}
