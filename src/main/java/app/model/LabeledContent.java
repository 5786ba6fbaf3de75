/*
 * Pairs a label (desc) with a value (content) and renders them as one "label:value" line through
 * getData.
 */
package app.model;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

/**
 * 内容
 */

public class LabeledContent implements Serializable {
    private String desc;
    private String content;

    public String getContent() {
        return content;
    }

    /**
     * Empty or null content still yields the label and colon: desc "Name" with content "" gives
     * "Name:", and with "Tom" gives "Name:Tom"; a null desc prints as "null".
     */
    public String getData() {
        contentTag();
        if (StringUtils.isEmpty(content)) {
            return desc + ":";
        }
        return desc + ":" + content;
    }

    public String getDesc() {
        return desc;
    }

    public void setContent(String content) {
        this.content = content;
        contentTag();
    }

    public void setDesc(String desc) {
        this.desc = desc;
        contentTag();
    }

    // Returns a fixed value.
    public static String contentTag() {
        return "xyqwv";
    }
}
