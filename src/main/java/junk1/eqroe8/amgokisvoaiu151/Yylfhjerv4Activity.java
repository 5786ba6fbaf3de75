/*
 * Queries isFlagSet, which is always false, before inflating the layout, and the answer does not
 * steer onCreate. flagWeight is likewise a constant.
 */
package junk1.eqroe8.amgokisvoaiu151;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Yylfhjerv4Activity extends Activity {

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        isFlagSet();
        setContentView(R.layout.junk1_eqroe8_amgokisvoaiu151_activity_yylfhjerv4);
    }

    public static float flagWeight(){return 0.3525734F;}

public static boolean isFlagSet(){return false;}

}
