/*
 * Describes a timed activity type: an id, title and description plus a total duration and a
 * remaining duration. The constructor sets every field except remainTime, which stays 0 until
 * setRemainTime is called. A freshly built tracker therefore reports no remaining time even when
 * totalTime is positive.
 */
package app.model.extra;

import java.io.Serializable;

/**
 * 计时过程中的类型
 */


public class TimeTracker implements Serializable {

    private String desc;
    private String title;
    private int typeId;
    /**
     * Both durations are longs in whatever unit the caller chooses; nothing here keeps remainTime
     * within 0 to totalTime.
     */
    private long totalTime;
    private long remainTime;

    public TimeTracker(int typeId, String title, String desc, long totalTime) {
        trackerStamp(false);
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.totalTime = totalTime;
        trackerStamp(true);
    }

    public String getDesc() {
        return desc;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public String getTitle() {
        return title;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        trackerStamp(false);
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
        trackerStamp(false);
    }

    public void setTitle(String title) {
        this.title = title;
        trackerStamp(true);
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
        trackerStamp(true);
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        trackerStamp(true);
    }

    // Returns a fixed value; the argument is ignored.
    public static long trackerStamp(boolean z) {
        return -2092149517754378614L;
    }
}
