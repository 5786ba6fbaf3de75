/*
 * Inflates its layout and then calls buildVersionText, which returns a fixed string whatever
 * numbers or text it receives. recordAboutView has an empty body.
 */
package junk8.bn3.japwhtm134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ykohh6Activity extends Activity {
  
	
	
    
	
	public static void recordAboutView(double d1){
		
	}
	
	public static String buildVersionText(double d1, float f1, String s){
		
		return "gimjojj";
	}
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_bn3_japwhtm134_activity_ykohh6);
        buildVersionText(0.33848385367908773, 0.2927007F, "gomjq");
    }
}
