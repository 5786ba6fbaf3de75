/*
 * Screen that calls scaleValue before inflating its layout and ignores the float.
 */
package junk7.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ValueScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue("hcegcfaqok", 0.9104006151226308);
        setContentView(R.layout.junk7_ugpyo4_xxwpunwexqxb15_activity_xpkxcxd4);
    }

    public static int getPriority(){
        return -1501748272;
    }

    /**
     * Returns the same float for any string and volume, so a zero or negative volume also gives
     * this value.
     */
    public static float scaleValue(String string,double volume){
        return 0.8145189f;
    }
}
