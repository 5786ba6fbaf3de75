/*
 * Screen that inflates its layout and then calls reset, whose body is empty. getCode returns the
 * same int whether the flag is true or false, and getSerial returns a fixed long.
 */
package junk7.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ResetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_shgex2_amycljpvugp36_activity_rcicvs8);
        reset();
    }

    public static int getCode(boolean isEnabled){
        return -984578869;
    }

    public static long getSerial(){
        return 636345581402593122L;
    }

    public static void reset(){
        // do nothing
    }
}
