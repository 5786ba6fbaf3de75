/*
 * Shows one layout: onCreate runs the base setup, sets the content view, then calls
 * computeOpacity.
 */
package junk1.oi4.pguiocst129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Eixgi2Activity extends Activity {
    /**
     * Has an empty body, so nothing reaches the user, whatever the label.
     */
    public static void notifyUser(boolean enabled, String label) {}

    public static float computeOpacity() { return 0.44320577f; }

    public static float computeDelta() { return 0.7421654f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        setContentView(R.layout.junk1_oi4_pguiocst129_activity_eixgi2);

        Eixgi2Activity.computeOpacity();
    }
}
