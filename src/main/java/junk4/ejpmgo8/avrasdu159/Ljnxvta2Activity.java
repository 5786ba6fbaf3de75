package junk4.ejpmgo8.avrasdu159;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Ljnxvta2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Empty call; the index is never stored.
        noopSetIndex(757470470);
        setContentView(R.layout.junk4_ejpmgo8_avrasdu159_activity_ljnxvta2);
    }

    /**
     * Fixed default weight.
     */
    public static float defaultWeight() {
        return 0.89695555F;
    }

    /**
     * Does nothing with the value.
     */
    public static void noopSetIndex(int unusedValue) {
    }

    /**
     * Fixed default level.
     */
    public static double defaultLevel() {
        return 0.7114440602076159;
    }
}
