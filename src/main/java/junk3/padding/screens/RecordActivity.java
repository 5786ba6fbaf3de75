package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RecordActivity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hasRecord("uphu");

        setContentView(R.layout.junk3_fvniso6_ebabyhpv97_activity_rthqbkw0);
    }

    /**
     * Returns false for every label, so no record is ever reported present.
     */
    public static boolean hasRecord(String label) {
        return false;
    }

    public static String sectionTitle() {
        return "emjpgnln";
    }

    /**
     * The count is a fixed negative number, not derived from any stored entries.
     */
    public static int entryCount() {
        return -854399531;
    }
}
