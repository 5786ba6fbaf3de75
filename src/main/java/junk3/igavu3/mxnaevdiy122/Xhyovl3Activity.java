/*
 * Resolves an index on creation, discards it and shows its layout; of the five static helpers,
 * three return constants and two have empty bodies, so none depends on its arguments.
 */
package junk3.igavu3.mxnaevdiy122;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Xhyovl3Activity extends Activity
{
    static public double getMultiplier()
    {
        return 0.2869015279550381;
    }

    public static void applyChange(boolean flag, String text)
    {
    }

    public static void adjustBounds(float factor, double first, boolean flag, double second)
    {
    }

    static public String getSuffix()
    {
        return "jtl";
    }

    /**
     * A negative index, as passed from onCreate, gives the same result as any other.
     */
    public static int resolveIndex(boolean flag, int index, String text)
    {
        return 542616973;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        resolveIndex(false, -1651267013, "pmkswrf");
        setContentView(R.layout.junk3_igavu3_mxnaevdiy122_activity_xhyovl3);
    }

}
