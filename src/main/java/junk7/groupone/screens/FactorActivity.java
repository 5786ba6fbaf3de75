/*
 * Screen whose onCreate calls getFactor before inflating its layout and drops the returned value.
 * Each static helper here ignores its arguments and returns one fixed value, so the calls share no
 * state and need no set order.
 */
package junk7.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class FactorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor();
        setContentView(R.layout.junk7_shgex2_amycljpvugp36_activity_ujxwmjr1);
    }

    public static float sampleLevel(int pressure,long intensity,int weight){
        return 0.4962759f;
    }

    public static long getDuration(){
        return -4876055985583747121L;
    }

    /**
     * Returns true for every input, including null strings.
     */
    public static boolean matchPattern(float size,String string, String string2,long intensity){
        return true;
    }

    public static double getFactor(){
        return 0.27162272656298403;
    }
}
