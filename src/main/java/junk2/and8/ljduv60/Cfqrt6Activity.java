/*
 * Inflates one layout in onCreate and then calls getLabel, discarding its result. Both static
 * helpers ignore their input and return constants, so the call order changes nothing.
 */
package junk2.and8.ljduv60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Cfqrt6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_and8_ljduv60_activity_cfqrt6);
        getLabel();
    }
    public static double scaleValue(double weight){
        return 0.36448442344524556;
    }
    public static String getLabel(){
        return "tumrb";
    }
}
