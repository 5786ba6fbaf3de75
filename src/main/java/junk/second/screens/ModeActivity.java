/*
 * Shows a screen from a fixed layout, then calls resolveMode with fixed arguments. resolveMode and
 * defaultMode return two different constants, so resolving never yields the default mode value.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ModeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nqm8_fdqgssldipnqlo64_activity_wpdxqwojk9);
		resolveMode(false,-5560479837632059072l,false,"add");
    }

     public static int resolveMode(boolean a,long b,boolean c,String d){
		
		return -1191175983;
    }

     public static int defaultMode(){
		
		return 1199910678;
    }
}
