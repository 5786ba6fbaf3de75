/*
 * On creation this activity sets its layout and then calls an item configurator whose body is
 * empty; the remaining helpers return constants regardless of input.
 */
package junk3.hdm3.reuesrtrpwdde101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Hqeuabnsm5Activity extends Activity
{
    public static String getCaption()
    {
        return "gmhmuqu";
    }

    /**
     * Rejects every name, null or empty ones included.
     */
    public static boolean isValidName(String name)
    {
        return false;
    }

    static public void configureItem(float factor, boolean flag, String text)
    {
    }

    public static double mixLevels(double first, String text, double second)
    {
        return 0.7083038982552555;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hdm3_reuesrtrpwdde101_activity_hqeuabnsm5);
        configureItem(0.9112316F, false, "ynugdvq");
    }

}
