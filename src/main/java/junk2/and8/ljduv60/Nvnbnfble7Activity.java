/*
 * Calls checkCredentials before inflating its layout and ignores the answer, so the screen appears
 * whatever it returns. The other helpers likewise return constants that do not depend on their
 * inputs.
 */
package junk2.and8.ljduv60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Nvnbnfble7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkCredentials("qpryqfr", "umtvq", 0.8277662F);
        setContentView(R.layout.junk2_and8_ljduv60_activity_nvnbnfble7);
    }
    /**
     * Never compares its strings or scale with anything; it returns false for every input, null
     * strings included, since they are never dereferenced.
     */
    public static boolean checkCredentials(String flag, String name, float scale){
        return false;
    }
    public static double estimateCost(String tag, float level, int code){
        return 0.16854257360275426;
    }
    public static float scoreMatch(String tag, int code){
        return 0.82973856F;
    }
    public static int hashStamp(long level){
        return -1011323661;
    }
    public static int countItems(){
        return -1063074527;
    }
}
