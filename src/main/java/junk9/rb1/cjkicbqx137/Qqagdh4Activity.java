/*
 * Shows one screen: onCreate inflates its layout first and only then calls computeTotal,
 * discarding the constant long. The other static helpers return literals or do nothing, and none
 * touches the view.
 */
package junk9.rb1.cjkicbqx137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Qqagdh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rb1_cjkicbqx137_activity_qqagdh4);
        // Running after setContentView makes no difference here, since computeTotal only returns a
        // literal.
        computeTotal(0.9841307856910443);
    }
    public static long computeTotal(double ratio)
    {
        return 1044591646813533124L;
    }

    public static double computeMean(String id, int offset, float count, int mean)
    {
        return 0.32504051420977964;
    }

    public static String buildTitle(long threshold)
    {
        return "lvipgaiwvw";
    }

    public static void refreshView()
    {

    }

    public static long computeKey(String id)
    {
        return 6170459493979405138L;
    }

}
