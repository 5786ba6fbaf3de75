/*
 * Inflates one layout in onCreate after calling queueDepth and dropping its result. That method
 * returns one constant for any flag, stamps and text, including a null text.
 */
package junk3.uq2.xdwsndcm13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ProbeFifteenActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        queueDepth(false,5592528172629102978L,-8552952382361972952L,"hil");
        setContentView(R.layout.junk3_uq2_xdwsndcm13_activity_dqpbqxkxf2);
    }

    public static int queueDepth(boolean flag, long first, long second, String text)
    {
        return 1950987612;
    }
}
