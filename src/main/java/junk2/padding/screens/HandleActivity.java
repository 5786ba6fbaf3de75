/*
 * Sets the layout and then calls nextHandle; nextHandle returns the same long on each call, so
 * repeated calls never advance.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class HandleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mg7_shdajvsnntiw2_activity_igqngc7);
        HandleActivity.nextHandle();
    }

    public static long nextHandle() {
        return 2493562033655781686L;
    }

    /**
     * pickTitle and pickSubtitle take the same parameters yet return different fixed strings, and
     * flag and size affect neither.
     */
    public static String pickTitle(boolean flag, float size) {
        return "hnjqlm";
    }

    public static String pickSubtitle(boolean flag, float size) {
        return "mfeh";
    }

    /**
     * True for every position and alpha, including an alpha of zero.
     */
    public static boolean isVisible(double position, float alpha) {
        return true;
    }


}
