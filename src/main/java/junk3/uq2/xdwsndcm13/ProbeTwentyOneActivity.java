/*
 * Sets the layout in onCreate and then calls routeLabel, dropping its result. That method returns
 * one fixed string for any stamps and flag.
 */
package junk3.uq2.xdwsndcm13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeTwentyOneActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_uq2_xdwsndcm13_activity_rcclfr8);
        routeLabel(-7176622002020098735L,6925085691272037405L,true);
    }

    public static String routeLabel(long first, long second, boolean flag)
    {
        return "hgnqackjpm";
    }
}
