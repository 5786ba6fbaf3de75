// Stand-in for the media ad SDK's init config (the vendor SDK is not served): the media id the app
// registers with, and whether the SDK may track; built by its Builder.
package app.request;

public class MediaRequest {
    private final String mediaId;
    private final boolean trackable;

    private MediaRequest(Builder builder) {
        mediaId = builder.mediaId;
        trackable = builder.trackable;
    }

    public String getMediaId() {
        return mediaId;
    }

    public boolean isTrackable() {
        return trackable;
    }

    public static class Builder {
        private String mediaId;
        private boolean trackable;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setTrackable(boolean trackable) {
            this.trackable = trackable;
            return this;
        }

        public MediaRequest build() {
            return new MediaRequest(this);
        }
    }
}
