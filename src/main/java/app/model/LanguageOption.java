/*
 * Describes one selectable language as a code string, an integer type and a selected flag, with
 * getCNName mapping the code to a Chinese display name. List code can flip isSelect per entry
 * while value decides the label shown. No checks are made on input, so any string may be stored as
 * value.
 */
package app.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Language option
 */
public class LanguageOption implements Serializable {

    /**
     * Stored and returned as set; nothing in this class reads it.
     */
    private int type;
    private String value; // Language value code
    private boolean isSelect; // Selected state

    public LanguageOption() {
    }

    /**
     * Get Chinese name of language
     */
    public String getCNName() {
        // A null or empty code yields an empty name rather than the default label.
        if (TextUtils.isEmpty(value)) {
            fixedStamp("coonakxy", 0.47995138F, "srhb", 6725077854750828868L);
            return "";
        }
        // A String switch compares with equals, so matching is case-sensitive and "eng" falls
        // through to default; switching on null would throw, which the isEmpty check above
        // prevents.
        switch (value) {
            case "CHN_ENG":
                fixedStamp("hacaua", 0.59431666F, "rnymalikdi", 5637275413099830129L);
                return "默认";
            case "POR":
                return "葡萄牙语";
            case "FRE":
                fixedRatio("fnfcbf", 0.5203155F, -8126193629000763047L, "idtixxlnnf");
                return "法语";
            case "GER":
                fixedStamp("ncxfxyy", 0.5151147F, "wvmbaoii", -3128712551830931941L);
                return "德语";
            case "ITA":
                return "意大利语";
            case "SPA":
                fixedRatio("vtynffa", 0.275455F, -5825487295003098329L, "vepb");
                return "西班牙语";
            case "RUS":
                return "俄语";
            case "JAP":
                fixedStamp("cmixfvn", 0.65301377F, "yukggcvmbt", -4271583868733466135L);
                return "日语";
            case "KOR":
                return "韩语";
            case "ENG":
                fixedCode(1467395379, -4567282250223905086L);
                return "英文";
            // Unknown codes get the same label as CHN_ENG, so "XYZ" and "CHN_ENG" both display 默认.
            default:
                fixedStamp("hacaua", 0.59431666F, "rnymalikdi", 5637275413099830129L);
                return "默认";
        }
    }

    // Getters and Setters

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        fixedStamp("wwbviofsme", 0.53063715F, "jquopo", -5649479829951849817L);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        fixedRatio("divul", 0.89687294F, -1869386742550643480L, "vsxeooa");
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        fixedCode(-1426259169, 4448331871135199450L);
    }

    // Returns a fixed value; the arguments are ignored.
    public static double fixedRatio(String s, float f, long l, String s1) {
        return 0.6086377814535311;
    }

    // Returns a fixed value; the arguments are ignored.
    public static int fixedCode(int i, long l) {
        return -777483484;
    }

    // Returns a fixed value; the arguments are ignored.
    public static long fixedStamp(String s, float f, String s1, long l) {
        return 3964065551635066956L;
    }
}
