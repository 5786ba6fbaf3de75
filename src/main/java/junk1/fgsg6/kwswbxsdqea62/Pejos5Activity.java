/*
 * Computes a text score and discards it before setting the layout. Every text helper returns a
 * literal and reads none of its arguments.
 */
package junk1.fgsg6.kwswbxsdqea62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Pejos5Activity extends Activity {

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        computeTextScore(-5463078896954767511L, "lpny", "jicrfud");
        setContentView(R.layout.junk1_fgsg6_kwswbxsdqea62_activity_pejos5);
    }

    public static int computeTextIndex(long seed, int offset){return -190271528;}
public static String buildTextLabel(long seed, double factor, String text){return "wqi";}

public static String defaultTextLabel(){return "vvrr";}

public static float computeTextScore(long seed, String first, String second){return 0.14298028F;}

/**
 * Not a real measurement: the width is the same float for any text, whether empty or null.
 */
public static float measureTextWidth(String text){return 0.84631616F;}

}
