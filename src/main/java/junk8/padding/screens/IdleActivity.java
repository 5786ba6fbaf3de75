/*
 * Shows one layout on creation; the ignore helper has an empty body, so passing true or false
 * makes no difference.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class IdleActivity extends Activity {
    public static void ignore(boolean flag) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ignore(true);
        setContentView(R.layout.junk8_qkrb3_kxtqirqtmhdh116_activity_qpwihq4);
    }
}
