/*
 * Shows one screen: onCreate calls applySettings, which returns true for any ids and factor, and
 * then inflates its layout. getVersionCode likewise returns one fixed value.
 */
package junk0.yckmi4.vkxkwibtx156;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Cxymdogq2Activity extends Activity {

    static public boolean applySettings(long id, long otherId, float factor) {
        return true;
    }
    static public int getVersionCode() {
        return 915065248;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first because the platform requires it before the content view is
        // set.
        super.onCreate(savedInstanceState);
        applySettings(232236139490768561L, 7415118953059975194L, 0.03188157f);
        setContentView(R.layout.junk0_yckmi4_vkxkwibtx156_activity_cxymdogq2);
    }
}
