/*
 * On creation, calls computeCode with fixed arguments and discards its long result before setting
 * the layout; handleFlag and handleRecord have empty bodies.
 */
package junk4.km5.glpovo22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Jtxoswhpd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String postContent = "xtkvgeyl";
        int topicStatus = 513624130;
        boolean adultBlocked = false;
        computeCode(postContent, topicStatus, adultBlocked, true);
        setContentView(R.layout.junk4_km5_glpovo22_activity_jtxoswhpd2);
    }

    public static void handleFlag(boolean enable, String labels) {
    }

    public static void handleRecord(long newPassword, String log, String openId) {
    }

    /**
     * Returns one fixed long whatever the four arguments are, so the caller's values have no
     * effect on the result.
     */
    public static long computeCode(String currentPassword, int oauthToken, boolean forum, boolean value) {
        return 2483261385840016168L;
    }
}
