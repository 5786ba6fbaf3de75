/*
 * Calls unreadCount with constant arguments during onCreate, ignoring its int, and then sets the
 * layout. unreadCount and typingDelay return fixed values, while sendMessage has an empty body and
 * sends nothing.
 */
package junk8.wbh0.qklcxrrighko40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Dfhwce8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        unreadCount("esdprh",0.7726135491635187);

        setContentView(R.layout.junk8_wbh0_qklcxrrighko40_activity_dfhwce8);
    }

    public static int unreadCount(String hint, double result){
    return 414360952;}

    public static void sendMessage(boolean tag, float s, int w, String craftedAt){
    }

    public static double typingDelay(){
    return 0.7121384445908399;}
}
