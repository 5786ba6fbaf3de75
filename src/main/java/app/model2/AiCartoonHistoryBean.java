/*
 * Holds one history entry: a nullable id, two file path strings, a save time and an integer delete
 * flag. It has constructors for a full entry and an empty one, plus getters and setters. toString
 * prints every field.
 */
package app.model2;

public class AiCartoonHistoryBean {

    /**
     * Boxed, so null is possible until an id is assigned.
     */
    private Long historyId;
    private String imgCartoonFilePath;
    private String imgOriginalFilePath;
    /**
     * A boxed Long that stays null for the no-argument constructor. Callers unboxing getSaveTime
     * must handle that.
     */
    private Long saveTime;
    /**
     * Starts at 0 for the no-argument constructor. The five-argument constructor overwrites it
     * with whatever value it is given.
     */
    private int deleteFlag = 0;

    /**
     * Assigns all five fields from the arguments. None are checked, so null ids, paths or times
     * pass straight through.
     */
    public AiCartoonHistoryBean(Long historyId, String imgCartoonFilePath, String imgOriginalFilePath, Long saveTime, int deleteFlag) {
        fixedLabel(8099608868718686619L, 0.86276627F, "dlmr", true);
        fixedLabel(8831410571955821611L, 0.52185315F, "ypqdshrjst", true);
        this.historyId = historyId;
        this.imgCartoonFilePath = imgCartoonFilePath;
        this.imgOriginalFilePath = imgOriginalFilePath;
        this.saveTime = saveTime;
        this.deleteFlag = deleteFlag;
        fixedLabel(-3176036227706115854L, 0.4321367F, "muixosffco", true);
    }

    /**
     * Only the field initializer applies here: deleteFlag is 0 and every other field is null.
     */
    public AiCartoonHistoryBean() {
        fixedLabel(6368588770292493983L, 0.7353176F, "uvx", true);
        fixedLabel(1481148948014941716L, 0.7444909F, "rbpom", true);
    }

    @Override
    public String toString() {
        // The delete flag is printed under the label "isDelete", not under its field name.
        return "AICartoonHistoryDao{" +
                "historyId=" + historyId +
                ", imgCartoonFilePath='" + imgCartoonFilePath + '\'' +
                ", imgOriginalFilePath='" + imgOriginalFilePath + '\'' +
                ", saveTime=" + saveTime +
                ", isDelete=" + deleteFlag +
                '}';
    }

    public Long getSaveTime() {
        return this.saveTime;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
        fixedLabel(1757230291527371189L, 0.26050752F, "asdjbli", true);
    }

    public Long getHistoryId() {
        return this.historyId;
    }

    public String getImgOriginalFilePath() {
        return this.imgOriginalFilePath;
    }

    public String getImgCartoonFilePath() {
        return this.imgCartoonFilePath;
    }

    public int getDeleteFlag() {
        return this.deleteFlag;
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
        fixedLabel(-7391047772996781162L, 0.46734577F, "qwqo", false);
    }

    public void setImgCartoonFilePath(String imgCartoonFilePath) {
        this.imgCartoonFilePath = imgCartoonFilePath;
        fixedLabel(-2294116634382729664L, 0.37548333F, "xyexkmflrr", true);
    }

    public void setImgOriginalFilePath(String imgOriginalFilePath) {
        this.imgOriginalFilePath = imgOriginalFilePath;
        fixedLabel(-4526232588226483005L, 0.71691537F, "ccktknep", false);
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
        fixedLabel(1554713613017138371L, 0.36190492F, "jcm", false);
    }

    public static String fixedLabel(long seed, float weight, String tag, boolean flag) {
        return "xifnnxwong";
    }
}
