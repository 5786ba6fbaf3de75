/*
 * An activity whose onCreate only calls the superclass and sets its layout. Its static blendScale
 * helper is not called from onCreate and returns a fixed float for any arguments.
 */
package junk0.rqlyi2.idlrtdkcpjlgm8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qoqpda5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_rqlyi2_idlrtdkcpjlgm8_activity_qoqpda5);
    }
    public static float blendScale(boolean flag, float scale, float weight, String label) {
        return 0.5929694F;
    }

}
