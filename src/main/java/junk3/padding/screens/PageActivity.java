package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

/**
 * Sets the layout first, then calls a method with an empty body.
 */
public class PageActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_fvniso6_ebabyhpv97_activity_jbrei12);

        showPage(2082398342, 0.64033157F);
    }

    /**
     * Does nothing with either argument.
     */
    public static void showPage(int a, float b) {
    }
}
