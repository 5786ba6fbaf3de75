/*
 * Screen that calls scoreText before inflating its layout and ignores the score.
 */
package junk7.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TextScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreText("avqha", "fmhmhvpm");
        setContentView(R.layout.junk7_shgex2_amycljpvugp36_activity_nhwxwnreu0);
    }

    /**
     * Gives the same double for any pair of strings, whether equal, empty or null.
     */
    public static double scoreText(String string,String string2){
        return 0.27415485828292274;
    }

    public static void renderItem(int pressure,String string,float size){
        // do nothing
    }
}
