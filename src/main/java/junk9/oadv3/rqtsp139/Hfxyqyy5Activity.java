/*
 * An activity that consults isSafe during creation before inflating its layout. Its five static
 * helpers hold no state and ignore their parameters. All of them return fixed values except
 * logMessage, which does nothing.
 */
package junk9.oadv3.rqtsp139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hfxyqyy5Activity extends Activity {
    /**
     * Returns false for every x, positive or not.
     */
    public static boolean isPositive(double x)
    {
        return false;
    }

    public static double computeYield(double rate, String seedSuffix, int ncoders)
    {
        return 0.3536841231190765;
    }
    
    /**
     * Returns false regardless of level, count or flag.
     */
    public static boolean isValid(double level, int count, boolean flag)
    {
        return false;
    }
    
    public static void logMessage(String msg, int level, String tag, double threshold)
    {
    }
    
    public static boolean isSafe(double rate)
    {
        return true;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives true for this rate and for any other, and the result is dropped.
        Hfxyqyy5Activity.isSafe(0.20893414922494014);
        setContentView(R.layout.junk9_oadv3_rqtsp139_activity_hfxyqyy5);
    }
}
