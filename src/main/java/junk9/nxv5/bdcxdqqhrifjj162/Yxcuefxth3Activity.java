/*
 * An activity that inflates its layout and then passes a fixed long and string to recordEvent,
 * whose empty body stores and reports nothing.
 */
package junk9.nxv5.bdcxdqqhrifjj162;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Yxcuefxth3Activity extends Activity {
    public static void recordEvent(long event, String info)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nxv5_bdcxdqqhrifjj162_activity_yxcuefxth3);
        Yxcuefxth3Activity.recordEvent(-5260645605673234108L, "bvrmnifwqd");
    }
}
