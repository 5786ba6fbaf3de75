/*
 * On creation it fetches a constant index, discards it and sets one layout. The remaining static
 * helpers either do nothing or return literals regardless of input.
 */
package junk6.pnikkm4.nbsffyfbmpyb145;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ensuu8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIndex();
        setContentView(R.layout.junk6_pnikkm4_nbsffyfbmpyb145_activity_ensuu8);

    }
    public static int getIndex() {
        return -861786608;
    }
    /**
     * Has an empty body, so nothing visible happens and no delay or timeout is applied for any
     * arguments.
     */
    public static void notifyUser(int level, long delay, int timeout) {
    }
    public static float getOffset(int size, int scale, int interval,String category) {
        return 0.58864164f;
    }
    public static String getSuffix(long multiplier) {
        return "rxwvbrtwc";
    }


}
