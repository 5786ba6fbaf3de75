/*
 * An activity that calls getLabel and drops its fixed string result before setting its layout in
 * onCreate. getLabel takes no input and gives the same literal on every call.
 */
package junk0.rqlyi2.idlrtdkcpjlgm8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ansleo7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLabel();

        setContentView(R.layout.junk0_rqlyi2_idlrtdkcpjlgm8_activity_ansleo7);
    }
    public static String getLabel() {
        return "cacjwycfg";
    }

}
