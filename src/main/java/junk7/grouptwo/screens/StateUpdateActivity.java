/*
 * Screen that inflates its layout and then calls updateState with four arguments. updateState's
 * body is empty, so the call stores and changes no state.
 */
package junk7.grouptwo.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class StateUpdateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ugpyo4_xxwpunwexqxb15_activity_fcemhhqn7);
        updateState(0.08974749f, -4240037016074334466L, 0.9697064554085331, 1700246557);
    }

    public static void updateState(float size,long intensity,double volume,int pressure){
        // do nothing
    }
}
