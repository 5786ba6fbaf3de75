/*
 * Calls computeBackupRatio, which returns 0.9776983625564385, then inflates one layout resource.
 * The progress, time, ratio and name helpers each return one constant whatever is passed, and
 * scheduleBackup has an empty body, so nothing is scheduled.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class BackupActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBackupRatio();
        setContentView(R.layout.junk3_cgttfg4_wcwaqjpqlxt112_activity_wiikp11);
    }

    public static float computeBackupProgress(String difference, long multiplier, boolean threshold, String level) { return (float)(0.60845816f); }

    public static long computeBackupTime() { return (long)(-7750490345934403427L); }

    public static void scheduleBackup(int ratio, double value, boolean score) {}

    public static double computeBackupRatio() { return (double)(0.9776983625564385); }

    public static String buildBackupName(long level, String level2) { return "kkgmjnuvx"; }
}
