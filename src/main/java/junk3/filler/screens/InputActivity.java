package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class InputActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validateInput(0.7804609932408132, false, false);

        setContentView(R.layout.junk3_datt0_icdgh67_activity_mlkhjrjrj0);
    }

    /**
     * Returns true for every argument combination, so a caller can never see a rejection.
     */
    public static boolean validateInput(double y, boolean c, boolean b) {
        return true;
    }

    public static boolean checkRange(long x1, int x2, int b, boolean c) {
        return true;
    }
}
