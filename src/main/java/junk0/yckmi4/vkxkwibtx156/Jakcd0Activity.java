/*
 * Shows one screen: onCreate sets its layout and then calls computeDelay. Every helper here
 * returns one fixed literal. computeDelay gives the same long for the factors and id passed as for
 * any others, and getBaseId returns the same id for both flag values.
 */
package junk0.yckmi4.vkxkwibtx156;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jakcd0Activity extends Activity {

    static public long getBaseId(boolean flag) {
        return 4002372627359939770L;
    }
    static public long computeDelay(float factor, float otherFactor, long id) {
        return 6938918060265635644L;
    }
    static public int getLimit(long id) {
        return 131589318;
    }
    static public double computeLevel(String text, int count, long id) {
        return 0.47044369325591917;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yckmi4_vkxkwibtx156_activity_jakcd0);
        computeDelay(0.67557544f, 0.68956876f, 7897460517653729483L);
    }
}
