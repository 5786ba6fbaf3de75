/*
 * An Activity whose onCreate calls one static helper and then inflates its layout resource. Every
 * static helper here returns a fixed value that ignores its arguments, so none of them changes
 * what the screen shows.
 */
package junk2.cftvkb3.mtalxcmhrpmuhq28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class Aptfa5Activity extends Activity {
    public static String getTag(String fallbackTag, boolean allowSibling, boolean allowSuperType) {
        return "umhfhry";
    }

    public static boolean checkFlag(long nSize, boolean checkMotionType) {
        return false;
    }

    public static String getLabelText(long nTouchRegion, boolean mIsPerpendicular) {
        return "ilsm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // checkFlag returns false for any size and flag and touches no state, so this call leaves
        // the Activity as it was before the layout is set.
        checkFlag(-2991679003974954007L, true);

        setContentView(R.layout.junk2_cftvkb3_mtalxcmhrpmuhq28_activity_aptfa5);
    }
}
