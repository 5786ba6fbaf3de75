package com.obnevia.scanner.bean.banner;

import java.util.List;

/** The carousel list (application/carousel-chart-list): the banner pictures and where they lead. */
public class BannerResponse {
    private List<BannerItemData> list;

    public List<BannerItemData> getList() {
        return list;
    }

    public static class BannerItemData {
        private String title;
        private String pic;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }
    }
}
