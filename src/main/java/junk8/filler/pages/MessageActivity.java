/*
 * Shows a fixed layout on creation after onCreate calls composeMessage with literal coordinates
 * and ignores the string it returns. Every static helper answers with a hardcoded int, string or
 * double and reads none of its parameters, so no result varies with input.
 */
package junk8.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.omnimeasure.R;

public class MessageActivity extends Activity {

    public static int pickPriority(boolean urgent, int level) {
        return -445665593;
    }

    public static String nameForFlag(boolean flag) {
        return "wjrxcrpjb";
    }

    public static int codeFor(boolean first, String name, boolean second) {
        int code = -1386159268;
        return code;
    }

    public static String composeMessage(float x, float y, double scale, float alpha) {
        return "alsee";
    }

    /**
     * start and end are never compared, so an end before start still gives the same score.
     */
    public static double weighScore(String name, long start, long end, double weight) {
        double score = 0.46612028918359283D;
        return score;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MessageActivity.composeMessage(0.3158021f, 0.1720432f, 0.9446677196588198D, 0.21641028f);
        setContentView(R.layout.junk8_glyby3_lgaqddyvjssn115_activity_dabokupa0);
    }
}
