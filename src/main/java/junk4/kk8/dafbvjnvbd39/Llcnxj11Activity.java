/*
 * Shows one screen from its layout after onCreate calls updateCounter, whose empty body keeps no
 * counter.
 */
package junk4.kk8.dafbvjnvbd39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Llcnxj11Activity extends Activity {



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            updateCounter(-626051671, -1975997332239526016L);
        setContentView(R.layout.junk4_kk8_dafbvjnvbd39_activity_llcnxj11);

    }

    public static void updateCounter(int index, long value) {
    }
    /**
     * Returns the same long for any value and index, so repeated calls never advance it.
     */
    public static long nextOffset(long value, int index) {
        return 3362192887248334180L;
    }

    }
