package app.model.extra;

/**
 * A timed knowledge task of the tool index: tapping it starts its countdown,
 * and it can be tapped again once its remaining seconds are back at 0.
 */
public class ToolTaskItem {
    private final int typeId;
    private final String title;
    private final String desc;
    private final long totalTime;
    private long remainTime;

    public ToolTaskItem(int typeId, String title, String desc, long totalTime) {
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.totalTime = totalTime;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }
}
