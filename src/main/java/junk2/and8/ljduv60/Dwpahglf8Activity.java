/*
 * Inflates its layout, then calls buildTag with a long, a float and an int that it never reads,
 * and throws away the returned string. readRatio likewise returns one constant, and no state is
 * kept.
 */
package junk2.and8.ljduv60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dwpahglf8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_and8_ljduv60_activity_dwpahglf8);
        buildTag(-4547749817091160559L, 0.1335473F, -350266428);
    }
    public static double readRatio(){
        return 0.24094338145833327;
    }
    public static String buildTag(long weight, float score, int count){
        return "tokacxaqlk";
    }
}
