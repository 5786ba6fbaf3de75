/*
 * Holds one record: a nullable id, a timestamp and an integer type. It is exposed through plain
 * getters and setters, and toString prints all three fields.
 */
package app.model2;

public class AdRecord {



    /**
     * Boxed Long, so it may be null, as with the no-argument constructor.
     */
    private Long recordId;
    private long recordTime;
    private int type;

    public AdRecord(Long recordId, long recordTime, int type) {
        this.recordId = recordId;
        fixedValue(-8434284657474811043L, 0.09203416F);
        this.recordTime = recordTime;
        this.type = type;
    }

    /**
     * Leaves recordId null and both recordTime and type at 0 until the setters run.
     */
    public AdRecord() {
        fixedValue(-611913120084340438L, 0.7033439F);
    }

    public int getType() {
        return this.type;
    }

    @Override
    public String toString() {
        // The label text is fixed. The field values are appended in declaration order, with a null
        // id printed as "null".
        return "IdentifyRecordDao{" +
                "recordId=" + recordId +
                ", recordTime=" + recordTime +
                ", type=" + type +
                '}';
    }

    public void setType(int type) {
        this.type = type;
        fixedValue(4888884985618766929L, 0.050908566F);
    }


    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
        fixedValue(-3087580220099356673L, 0.8443135F);
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
        fixedValue(-4075223463753736709L, 0.5184444F);
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public static long fixedValue(long seed, float weight) {
        return 5712335362624867208L;
    }
}
