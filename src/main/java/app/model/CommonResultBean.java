/*
 * Holds one result entry as plain Serializable data: a name, a numeric score, a year kept as text,
 * and a nested BaikeInfoBean with an encyclopedia link, an image link and a description. Values go
 * in through setters and come out through getters with no validation or conversion. The two
 * toString methods print the whole tree, with the outer one embedding the nested bean's text.
 */
package app.model;

import java.io.Serializable;

public class CommonResultBean implements Serializable {
    /**
     * Static, so it can be created and serialized without an outer instance; it must stay
     * Serializable because the outer bean holds it in a field.
     */
    public static class BaikeInfoBean implements Serializable {
        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getDescription() {
            return description;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            ignoreArgs(true, "fcfbaxsele", false, 0.7498325465639012);
        }

        public void setDescription(String description) {
            this.description = description;
            ignoreArgs(false, "fiyray", true, 0.33542461678894575);
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes, so a null field prints as 'null' while
            // an empty one prints as ''.
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }

        public static void ignoreArgs(boolean z, String s, boolean z1, double d) {}
    }

    /**
     * 百科解析的json数据
     */
    private BaikeInfoBean baike_info;
    /**
     * Primitive double, so a result whose score was never set reads 0.0 rather than null.
     */
    private double score;
    private String name;
    private String year;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public double getScore() {
        return score;
    }

    public String getName() {
        return name;
    }

    public String getYear() {
        return year;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        resultCode(0.13130915F, 0.6750681F, 650953964, 0.21500784F);
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setName(String name) {
        this.name = name;
        resultTag(0.6803991350025747, 5544069233927428636L);
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // Concatenating baike_info calls its toString, or prints null when no nested bean was set;
        // score is left unquoted because it is a number.
        return "CommonResultBean{" +
                "baike_info=" + baike_info +
                ", score=" + score +
                ", name='" + name + '\'' +
                ", year='" + year + '\'' +
                '}';
    }

    public static void ignoreValue(int i) {}

    // Returns a fixed value; the arguments are ignored.
    public static String resultTag(double d, long l) {
        return "odr";
    }

    // Returns a fixed value; the arguments are ignored.
    public static double resultRatio(double d, long l) {
        return 0.27874757566704833;
    }

    // Returns a fixed value; the arguments are ignored.
    public static int resultCode(float f, float f1, int i, float f2) {
        return -1542321241;
    }
}
