/*
 * Calls buildVersion with constant arguments before setting its layout, and keeps none of the
 * result. buildVersion returns the same string for any armed flag, salt or seed.
 */
package junk8.vnl6.hpipwjm56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Sxbthshf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildVersion(false,"crjvhhr",2867974638716978615L);

        setContentView(R.layout.junk8_vnl6_hpipwjm56_activity_sxbthshf2);
    }

    public static String buildVersion(boolean armed, String salt, long seed){
    return "bmwlvac";}
}
