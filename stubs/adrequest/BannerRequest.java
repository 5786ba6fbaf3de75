// Stand-in for the vivo ad SDK's unified ad request (not served): position id, timeout, back link, ad type.
package adrequest;

import com.vivo.mobilead.model.BackUrlInfo;

public class BannerRequest {
    private final String positionId;
    private final int timeout;
    private final int adType;
    private final BackUrlInfo backUrlInfo;

    private BannerRequest(BannerRequestBuilder builder) {
        this.positionId = builder.positionId;
        this.timeout = builder.timeout;
        this.adType = builder.adType;
        this.backUrlInfo = builder.backUrlInfo;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class BannerRequestBuilder {
        private final String positionId;
        private int timeout;
        private int adType;
        private BackUrlInfo backUrlInfo;

        public BannerRequestBuilder(String positionId) {
            this.positionId = positionId;
        }

        public BannerRequestBuilder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public BannerRequestBuilder setAdType(int adType) {
            this.adType = adType;
            return this;
        }

        public BannerRequestBuilder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public BannerRequest build() {
            return new BannerRequest(this);
        }
    }
}
