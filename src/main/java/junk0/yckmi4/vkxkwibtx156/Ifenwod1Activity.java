/*
 * Shows one screen: onCreate inflates its layout and only then calls getSeed. The helpers return
 * fixed values regardless of their arguments, so buildLabel always yields the same string and
 * computeScore the same float.
 */
package junk0.yckmi4.vkxkwibtx156;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ifenwod1Activity extends Activity {

    static public long getSeed() {
        return 6493309861230352813L;
    }
    static public float computeScore(String first, String second, String third, String fourth) {
        return 0.26038104f;
    }
    static public String buildLabel(double value, int count, boolean flag, float factor) {
        return "giwtgtosr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yckmi4_vkxkwibtx156_activity_ifenwod1);
        getSeed();
    }
}
