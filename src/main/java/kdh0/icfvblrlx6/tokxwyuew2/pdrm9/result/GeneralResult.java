/*
 * Holds one object-recognition result: a score, a root label, a keyword and a nested BaikeInfoBean
 * of two URLs and a description, plus an origin file path and a curiousIndex. Each field has its
 * own setter and can be set in any order. Some setters call static helpers whose return values are
 * discarded, so the assignment is their only lasting effect. toString prints every field,
 * including the nested bean through its own toString.
 */
package kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result;

import java.io.Serializable;

/**
 * @description 常用物体识别
 */

public class GeneralResult implements Serializable {

    /**
     * Stored as given; nothing here bounds it to a range.
     */
    private double score;
    private String root;
    /**
     * Null until setBaike_info is called; toString then prints null, and callers must check before
     * reading its fields.
     */
    private BaikeInfoBean baike_info;
    private String keyword;
    /**
     * No code here checks that this path exists or is readable.
     */
    private String originFilePath;
    private double curiousIndex;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public double getCuriousIndex() {
        return curiousIndex;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOriginFilePath() {
        return originFilePath;
    }

    public String getRoot() {
        return root;
    }

    public double getScore() {
        return score;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        markGeneralChanged();
    }

    public void setCuriousIndex(double curiousIndex) {
        this.curiousIndex = curiousIndex;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        logKeywordChange(2588462206400985762L);
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
    }

    public void setRoot(String root) {
        this.root = root;
        markGeneralChanged();
    }

    public void setScore(double score) {
        this.score = score;
        markGeneralChanged();
    }

    @Override
    public String toString() {
        return "GeneralDataBean{" +
                "score=" + score +
                ", root='" + root + '\'' +
                ", baike_info=" + baike_info +
                ", keyword='" + keyword + '\'' +
                ", originFilePath='" + originFilePath + '\'' +
                ", curiousIndex=" + curiousIndex +
                '}';
    }

    /**
     * Nested details for the result: a page URL, an image URL and a description, all Strings
     * stored as given.
     */
    public static class BaikeInfoBean implements Serializable {

        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
        }

        public void setDescription(String description) {
            this.description = description;
            markDescriptionChanged();
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            markImageChanged();
        }

        @Override
        public String toString() {
            // Each value is wrapped in single quotes, so an empty string shows as '' and an unset
            // one as 'null'.
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }
        public static int baikeCode(int i, float f, String s) {
            return -472481304;
        }

        public static long markDescriptionChanged() {
            return 4593713676383586537L;
        }

        public static float baikeScale(String s, boolean z) {
            return 0.545332F;
        }

        public static int markImageChanged() {
            return 241270116;
        }
    }

    public static void logKeywordChange(long l) { }

    public static float markGeneralChanged() {
        return 0.90228176F;
    }
}
