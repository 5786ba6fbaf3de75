/*
 * Screen that inflates its layout, then calls blendValues and discards the result. blendValues
 * returns the same double for any volume, level, string or flag, including a null string.
 */
package junk7.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class BlendActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_shgex2_amycljpvugp36_activity_vqessx7);
        blendValues(0.6954882698573889, 0.15917026880612362, "plfsijwtk", false);
    }

    public static double blendValues(double volume,double level,String string,boolean isEnabled){
        return 0.9310208975785735;
    }
}
