/*
 * Inflates its layout first and only then calls computeColumns, which returns a fixed negative int
 * for any factor. Because the call returns a constant, its place after inflation does not change
 * what the screen shows.
 */
package junk4.hy5.uwrwmdmgra126;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Uvxdswkas7Activity extends Activity {



        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hy5_uwrwmdmgra126_activity_uvxdswkas7);

        computeColumns(0.754452F);
    }

    public static int computeColumns(float factor) {
        return -1933761660;
    }
    }
