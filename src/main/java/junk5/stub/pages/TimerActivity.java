/*
 * An Activity that inflates its layout and then calls startTimer, whose body is empty, so no timer
 * is scheduled and nothing runs later.
 */
package junk5.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class TimerActivity extends Activity {

    public static void startTimer(long delay) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_elkw4_mmgexbymfps111_activity_fwuljct5);
        startTimer(6651466228903217491L);
    }
}
