/*
 * An activity that calls applySetting once in onCreate before setting its content view.
 * applySetting always answers false and isEnabled always answers true, whatever arguments they
 * get.
 */
package junk0.piqhun5.rynhsfjt91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ryvtncuws3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applySetting(true, 2052173291721599073L, "idedd", -776089468);

        setContentView(R.layout.junk0_piqhun5_rynhsfjt91_activity_ryvtncuws3);
    }
    public static boolean applySetting(boolean flag, long stamp, String name, int code) {
        return false;
    }

    public static boolean isEnabled(int index, long stamp) {
        return true;
    }

}
