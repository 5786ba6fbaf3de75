package history;

/**
 * Posted on the event bus when a saved record is deleted: the group it sat in, its id and the
 * kind of history it belongs to (1 = identify history).
 */
public class HistoryDeleteEvent {
    private String groupKey;
    private Long recordId;
    private int type;

    public String getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
