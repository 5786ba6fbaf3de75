/*
 * Android screen that calls setRetryCount, whose body is empty, and then inflates its layout; no
 * retry count is stored anywhere in this class.
 */
package junk4.psteom9.txeuaobnnhkyv155;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Urpllw2Activity extends Activity {
    public static void setRetryCount(int boost) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetryCount(-271845775);
        setContentView(R.layout.junk4_psteom9_txeuaobnnhkyv155_activity_urpllw2);
    }
}
