/*
 * Screen that inflates its layout and then calls getLimit, discarding the int. Each helper returns
 * a constant: isReady is always true and isValid is always false, whatever arguments arrive.
 */
package junk7.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class LimitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ugpyo4_xxwpunwexqxb15_activity_agbymlm0);
        getLimit();
    }

    public static boolean isReady(float size,double volume,int pressure,boolean isEnabled){
        return true;
    }

    public static boolean isValid(double volume){
        return false;
    }

    /**
     * The string is never read, so null or empty input gives the same weight.
     */
    public static float weightFor(String string,int pressure){
        return 0.37099588f;
    }

    public static int getLimit(){
        return 2113233104;
    }
}
