/*
 * Shows its layout first and then calls getBase with fixed arguments, keeping nothing from it.
 * isSupported, getBase and getSymbol each return one literal regardless of input.
 */
package junk3.yynst7.reeael89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hhjoqfsgx3Activity extends Activity {
    /**
     * Reports true for any label, including null, since the label is never read.
     */
    public static boolean isSupported(String label) {
        return true;
    }

    public static long getBase(float ratio, long start, float scale, int step) {
        return 1606129795507669536L;
    }

    public static String getSymbol(float ratio, int level) {
        return "mblyxkdgfl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_yynst7_reeael89_activity_hhjoqfsgx3);
        getBase(0.31485093f, 2543166681066314677L, 0.8198193f, -49031516);
    }
}
