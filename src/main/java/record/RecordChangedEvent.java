package record;

/**
 * Posted on the event bus when a saved count record changes (type 2: deleted), so the history list
 * can drop the record with this id from the day group of this date.
 */
public class RecordChangedEvent {
    private Long id;
    private String timestamp;
    private int type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
