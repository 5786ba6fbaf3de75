/*
 * Holds a list of banner entries, each with a link url and a picture string. setList stores the
 * given list reference as it is and calls a static helper whose constant result is dropped. The
 * other static helpers likewise ignore their arguments. Entries are an inner class, so each one
 * must be created from a BannerBean instance.
 */
package com.privetor.converter.model.home;

import java.io.Serializable;
import java.util.List;

public class BannerBean implements Serializable {

    private List<BannerItemData> list;

    /**
     * Returns the stored list itself, or null until setList is called, so any caller can modify
     * the list this bean holds.
     */
    public List<BannerItemData> getList() {
        return list;
    }

    public void setList(List<BannerItemData> list) {
        this.list = list;
        bannerWeight(-22590073);
    }

    public static void logBannerEvent(float ratio, float weight, String status){
    }

    public static String bannerTag(long index, boolean selected){
        return "mpwks";
    }

    public static boolean isBannerEnabled(boolean alpha, long index, float ratio){
        return false;
    }

    public static float bannerWeight(int code){
        return 0.7926464F;
    }

    public static long bannerStamp(double drift){
        return 1208895826832980010L;
    }

    /**
     * Both setters call a static helper whose constant result is discarded, so url and pic hold
     * exactly the values passed.
     */
    public class BannerItemData implements Serializable{
        private String url;
        private String pic;

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public void setPic(String pic) {
            this.pic = pic;
            picWeight("cquqge", 0.71828014F);
        }

        public void setUrl(String url) {
            this.url = url;
            urlStamp();
        }

        @Override
        public String toString() {
            // The printed label is IndexBannerBean, not BannerItemData.
            return "IndexBannerBean{" +
                    "url='" + url + '\'' +
                    ", pic='" + pic + '\'' +
                    '}';
        }

        public static long urlStamp(){
            return 899310917392227272L;
        }

        public static float picWeight(String seed, float bias){
            return 0.7045272F;
        }
    }
}
