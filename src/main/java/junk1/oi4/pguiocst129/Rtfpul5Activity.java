/*
 * Shows one layout: onCreate runs the base setup, then calls the grade helper, which returns one
 * fixed int for any limit or budget, then sets the content view.
 */
package junk1.oi4.pguiocst129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Rtfpul5Activity extends Activity {
    public static int computeGrade(long limit, double budget) { return 555679437; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rtfpul5Activity.computeGrade(-5089049499180955318L, 0.7009004148787153d);



        setContentView(R.layout.junk1_oi4_pguiocst129_activity_rtfpul5);
    }
}
