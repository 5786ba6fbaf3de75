/*
 * Shows a screen from a fixed layout, then calls currentAngle, which takes no input and returns
 * the same constant on each call.
 */
package junk.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class AngleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nqm8_fdqgssldipnqlo64_activity_chsqrd10);
		currentAngle();
    }

     public static double currentAngle(){
		
		return 0.8856716152019734;
    }
}
