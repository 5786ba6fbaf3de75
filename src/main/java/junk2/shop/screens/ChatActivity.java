/*
 * Sets its layout first and then calls getChatTimestamp, which returns a fixed long that onCreate
 * discards.
 */
package junk2.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ChatActivity extends Activity {

    public static long getChatTimestamp() {
        return 7607478796081829960L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kkn8_skfov142_activity_rqtuq2);
        getChatTimestamp();
    }
}
