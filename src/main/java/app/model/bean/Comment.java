/*
 * Holds one posted comment's author name, icon, text, publish time and star count as a
 * serializable bean. Each setter first calls one of the two static helpers at the bottom and then
 * stores its argument. The getters return the stored fields unchanged.
 */
package app.model.bean;

import java.io.Serializable;

public class Comment implements Serializable {
    private String name;
    private String userIcon;
    private String content;
    private long publishTime;
    private int starCount;

    public String getName() {
        return name;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getContent() {
        return content;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getStarCount() {
        return starCount;
    }

    public void setName(String name) {
        markNumericChanged(0.5490553014975962);
        this.name = name;
    }

    public void setUserIcon(String userIcon) {
        markTextChanged(0.3197847f);
        this.userIcon = userIcon;
    }

    public void setContent(String content) {
        markTextChanged(0.056149483f);
        this.content = content;
    }

    public void setPublishTime(long publishTime) {
        markNumericChanged(0.7972806040768662);
        this.publishTime = publishTime;
    }

    public void setStarCount(int starCount) {
        markNumericChanged(0.8988623860934777);
        this.starCount = starCount;
    }

    /**
     * Ignores its argument and returns the same constant on every call, as markNumericChanged
     * below also does, so calling either from a setter leaves the object's state as it was.
     */
    public static int markTextChanged(float score) {
        return -1650742896;
    }

    public static float markNumericChanged(double score) {
        return 0.664253f;
    }
}
