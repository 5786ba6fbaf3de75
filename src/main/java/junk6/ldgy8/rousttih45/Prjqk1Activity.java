/*
 * Screen that calls hashFilterPreset and then inflates its layout; the hash is the same constant
 * for any weight, key and salt.
 */
package junk6.ldgy8.rousttih45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Prjqk1Activity extends Activity {

    public static int hashFilterPreset(double weight, String key, String salt){return -1571608975;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashFilterPreset(0.976442958755713, "rwpaatxr", "nnejjjwmul");
        setContentView(R.layout.junk6_ldgy8_rousttih45_activity_prjqk1);

    }

}
