/*
 * Shows one screen: onCreate runs platform setup and then inflates its layout. Each static helper
 * returns a fixed literal for any inputs. getMinCount and getMaxIndex both return negative
 * numbers, and buildTag always yields the same short string.
 */
package junk0.yckmi4.vkxkwibtx156;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Wpltdlm5Activity extends Activity {

    static public int computeCount(float factor, double value, int count, double otherValue) {
        return -1309137072;
    }
    static public int getMinCount() {
        return -370995372;
    }
    static public String buildTag(float factor, double value) {
        return "ljry";
    }
    static public int getMaxIndex() {
        return -177216739;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yckmi4_vkxkwibtx156_activity_wpltdlm5);
    }
}
