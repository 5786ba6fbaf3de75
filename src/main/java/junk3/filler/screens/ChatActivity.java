/*
 * Sets up one screen by calling buildChatMessage with literal values and then inflating a layout
 * resource. All five static helpers ignore their parameters: the two builders return fixed
 * strings, both checks return false, and computeChatLatency returns one fixed long.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class ChatActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildChatMessage(55702815442406810L, "flnehyef", 0.9765929f, -1916304176);
        setContentView(R.layout.junk3_af1_gxbdv58_activity_ptewnh6);
    }

    public static String buildChatPreview(String width) { return "iprtvqto"; }

    public static String buildChatMessage(long step, String multiplier, float step2, int index) { return "nrbcgencn"; }

    public static boolean isChatEnabled(long index, double value, long score) { return (boolean)(false); }

    public static boolean shouldNotifyChat(int ratio, boolean timeout, String multiplier) { return (boolean)(false); }

    public static long computeChatLatency(double level) { return (long)(2338085978480204677L); }
}
