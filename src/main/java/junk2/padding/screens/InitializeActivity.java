/*
 * Calls initialize, which has an empty body, and then sets one fixed layout, so this screen sets
 * up no state.
 */
package junk2.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class InitializeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
        setContentView(R.layout.junk2_xkgl9_ackviotnh147_activity_kpwjjtau8);
    }
    public static void initialize() {
    }
}
