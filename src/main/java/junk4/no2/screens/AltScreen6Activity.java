/*
 * Before inflating its layout, onCreate hands fixed arguments to setMode, whose body is empty.
 * getTimeout and getOpacity return constants whatever tag, username or duration is supplied, and
 * the class keeps no fields.
 */
package junk4.no2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class AltScreen6Activity extends Activity {

    public static void setMode(boolean flag, int direction, long seed) {
    }

    public static long getTimeout(String tag) {
        return 8863702115513325612L;
    }

    public static float getOpacity(boolean flag, String username, long duration) {
        return 0.27913064f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMode(false, -1221535256, 8741448456256821579L);
        setContentView(R.layout.junk4_no2_mmcrnkemka52_activity_dgnarweb6);
    }
}
