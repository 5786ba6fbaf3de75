/*
 * Serializable record of one day's check-in: its display text, a date as a millisecond value and
 * whether the day is checked in. Each setter stores its field first and then calls a static helper
 * whose result it discards. The stored fields are therefore the only state.
 */
package app.model.signin;

import java.io.Serializable;

public class CheckinItem implements Serializable {

    private String content;
    private long dateMillis;
    private boolean ischeckin;

    public String getContent() {
        return content;
    }

    public long getDateMillis() {
        return dateMillis;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setContent(String content) {
        this.content = content;
        // The result is discarded, so content keeps the value just assigned.
        contentForDay(677213278);
    }

    public void setDateMillis(long dateMillis) {
        this.dateMillis = dateMillis;
        isCheckinDate(0.14978666848727085, 0.1641441F);
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        markCheckinChanged();
    }
    public static float checkinScore(String s) {
        return 0.42102408F;
    }

    public static boolean isCheckinDate(double d, float f) {
        return false;
    }

    public static void logCheckinEvent(int i, boolean z, long l, int i1) { }

    public static String contentForDay(int i) {
        return "nxrnf";
    }

    public static double markCheckinChanged() {
        return 0.004054357633778816;
    }
}
