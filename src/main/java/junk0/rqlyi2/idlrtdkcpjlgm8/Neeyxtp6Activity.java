/*
 * An activity that calls offsetTime with constant values in onCreate, discards the result and then
 * loads its layout. offsetTime returns the same negative long whatever stamp, ratio, count or
 * label it gets.
 */
package junk0.rqlyi2.idlrtdkcpjlgm8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Neeyxtp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        offsetTime(-6135595857856110940L, 0.8809264732855054, 3024387639106796604L, "xiurxh");

        setContentView(R.layout.junk0_rqlyi2_idlrtdkcpjlgm8_activity_neeyxtp6);
    }
    public static long offsetTime(long stamp, double ratio, long count, String label) {
        return -1609724271625249825L;
    }

}
