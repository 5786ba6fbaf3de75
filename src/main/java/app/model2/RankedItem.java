/*
 * RankedItem is a plain holder of a record id, title, timestamp, label, weight and integer rank,
 * with a getter and setter for each. DaoSession registers it as the entity served by
 * IdentifyAuditHistoryBeanDao.
 */
package app.model2;

public class RankedItem {

    private Long recordId;
    private String title;
    private Long timestamp;
    private String label;
    private Double weight;
    /**
     * Unlike the boxed fields, rank can never be null and is 0 after the no-argument constructor.
     */
    private int rank;

    /**
     * Arguments are stored positionally in field order, and every argument except rank may be
     * null.
     */
    public RankedItem(Long recordId, String title, Long timestamp, String label, Double weight, int rank) {
        this.recordId = recordId;
        this.title = title;
        this.timestamp = timestamp;
        this.label = label;
        this.weight = weight;
        this.rank = rank;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return this.rank;
    }

    public String getTitle() {
        return this.title;
    }

    public String getLabel() {
        return this.label;
    }

    public Double getWeight() {
        return this.weight;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public RankedItem() {
    }
}
