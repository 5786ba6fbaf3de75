/*
 * Calls themeVersion and then inflates one layout. The five static helpers hold no theme state and
 * each returns its own constant, so themeIndex, paletteSeed and accentHue give identical results
 * on every call.
 */
package junk8.bn3.japwhtm134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Cwpbhxsc1Activity extends Activity {
  
	
	
    
	
	public static double contrastLevel(float f1, int i){
		
		return 0.21579878518948847;
	}
	
	public static long paletteSeed(float f1, String s1, float f2, String s2){
		
		return 7506050051685648327L;
	}
	
	public static int themeIndex(double d1){
		
		return -1303819234;
	}
	
	public static double accentHue(){
		
		return 0.7642426959013698;
	}
	
	public static long themeVersion(float f1, float f2, int i){
		
		return -4338785073449079013L;
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The floats and int passed here do not affect the returned long.
        themeVersion(0.8637267F, 0.623903F, 313722828);
        setContentView(R.layout.junk8_bn3_japwhtm134_activity_cwpbhxsc1);
    }
}
