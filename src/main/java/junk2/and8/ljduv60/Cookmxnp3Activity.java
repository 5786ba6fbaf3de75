/*
 * Calls calcIndex and drops its result before inflating the layout. calcIndex ignores both floats
 * and always returns the same int, so swapping the two steps would change nothing.
 */
package junk2.and8.ljduv60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Cookmxnp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcIndex(0.06774169F, 0.15820342F);
        setContentView(R.layout.junk2_and8_ljduv60_activity_cookmxnp3);
    }
    public static int calcIndex(float factor, float weight){
        return 1947736729;
    }
}
