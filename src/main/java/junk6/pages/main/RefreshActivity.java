/*
 * An Android screen that inflates one layout and then calls an empty static list-refresh method.
 * The slot finder returns the same negative constant for every input.
 */
package junk6.pages.main;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class RefreshActivity extends Activity {
    public static int findSlot(boolean visible, float limit, int count, String prefix) {
        return -267313656;
    }

    public static void refreshList() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_xywh3_mqerrinnkcgm18_activity_ntepw1);
        refreshList();
    }
}
