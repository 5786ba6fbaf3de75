/*
 * Serializable model for a dialog's text and a finished flag. Content accepts any CharSequence,
 * not only a String. Only the one-argument constructor and setContent run a static helper, and
 * both discard its result.
 */
package kdh0.icfvblrlx6.tokxwyuew2.pdrm9.dialog;

import java.io.Serializable;

public class DialogInfo implements Serializable {
    private CharSequence content;
    private boolean isFinish;
    /**
     * Leaves content null and isFinish false, so callers reading getContent before setContent must
     * handle null.
     */
    public DialogInfo(){
    }

    public DialogInfo(CharSequence content) {
        this.content = content;
        dialogTiming(0.4113060937220908, 4960701468642900911L, 0.11703153422517787);
    }

    public CharSequence getContent() {
        return content;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setContent(CharSequence content) {
        this.content = content;
        markContentChanged("hesiurmcnf");
    }

    /**
     * A plain assignment with no helper call, unlike setContent.
     */
    public void setFinish(boolean finish) {
        isFinish = finish;
    }
    public static boolean markContentChanged(String s) {
        return true;
    }

    public static int dialogDefaultCode() {
        return -884193013;
    }

    public static float dialogDefaultScale() {
        return 0.19398952F;
    }

    public static int dialogTiming(double d, long l, double d1) {
        return 2056935172;
    }
}
