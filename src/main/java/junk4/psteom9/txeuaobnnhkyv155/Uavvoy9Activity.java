/*
 * Android screen that calls weightFor and then inflates its layout; weightFor and offsetFor each
 * return a fixed long and ignore their arguments.
 */
package junk4.psteom9.txeuaobnnhkyv155;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Uavvoy9Activity extends Activity {
    public static long weightFor(long index, float gain) {
        return 5585809237218766711L;
    }

    public static long offsetFor(boolean strict) {
        return 8451291948926999783L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any index, including this negative one, yields the same constant.
        weightFor(-8426171830688470222L, 0.34099567f);
        setContentView(R.layout.junk4_psteom9_txeuaobnnhkyv155_activity_uavvoy9);
    }
}
