/*
 * An Activity that reads getStamp and discards it before inflating its layout; the static getters
 * return fixed values, so isActive is always false and getCode gives the same string for every
 * seed.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class StampActivity extends Activity {

    public static long getStamp() {
        return 1768151923991536034L;
    }

    public static String getCode(int seed) {
        return "yssbrdji";
    }

    public static float getWeight(boolean enabled, String tag) {
        return 0.36784977F;
    }

    public static boolean isActive() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp();
        setContentView(R.layout.junk5_egj8_ecqdfikr146_activity_xiehdd3);
    }
}
