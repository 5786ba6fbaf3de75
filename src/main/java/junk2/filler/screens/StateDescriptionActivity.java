/*
 * Calls describeState and discards the string before setting a fixed layout. describeState returns
 * one literal and reads none of its three arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class StateDescriptionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState("sbfot", true, -2072407718);
        setContentView(R.layout.junk2_sqhpvu1_vircvx27_activity_vwnhm4);
    }
    public static String describeState(String value, boolean force, int min) {
        return "rwr";
    }
}
