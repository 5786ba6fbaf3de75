package app.model2;

import com.blankj.utilcode.util.TimeUtils;

/**
 * One flag per record saying whether it is rare, plus a millisecond timestamp.
 */
public class RareBean {

    private Long recordId;
    private boolean rare;//是否稀有
    private Long dateTime;//时间戳

    public RareBean(Long recordId, boolean rare, Long dateTime) {
        this.recordId = recordId;
        this.rare = rare;
        this.dateTime = dateTime;
    }

    /**
     * The formatted part passes dateTime on as a primitive long, so it is only formatted when
     * dateTime is non-null; otherwise "null" is printed.
     */
    @Override
    public String toString() {
        return "RareBean{" +
                "id=" + String.valueOf(recordId) +
                ", isRare=" + rare +
                ", dateTime=" + String.valueOf(dateTime) +
                ",格式化时间戳：" + (dateTime == null ? "null" : TimeUtils.millis2String(dateTime))
                + "}";
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public Long getDateTime() {
        return this.dateTime;
    }

    public boolean isRare() {
        return this.rare;
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
    }

    public void setRare(boolean rare) {
        this.rare = rare;
    }

    /**
     * No-argument constructor kept for the DAO layer.
     */
    public RareBean() {
    }


}
