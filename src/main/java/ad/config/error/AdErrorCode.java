package ad.config.error;

/**
 * Errors the ad loaders report to their listeners, by ad kind: splash 11xxx, feed 12xxx, banner
 * 13xxx, interaction (interstitial / full-screen) 14xxx, reward video 15xxx.
 */
public enum AdErrorCode {
    SPLASH_LOAD_ERROR(11001, "splash ad failed to load"),
    SPLASH_RENDER_ERROR(11002, "splash ad failed to render"),
    SPLASH_CONTAINER_INVISIBLE(11003, "splash ad container is not visible"),
    SPLASH_UNKNOWN_ERROR(11099, "splash ad unknown error"),

    FEED_LOAD_ERROR(12001, "feed ad failed to load"),
    FEED_EMPTY_AD(12002, "feed ad request returned no ad"),
    FEED_RENDER_FAILED(12003, "feed ad failed to render"),
    FEED_TYPE_ERROR(12004, "feed ad is of the wrong render type"),
    FEED_UNKNOWN_ERROR(12099, "feed ad unknown error"),

    BANNER_LOAD_ERROR(13001, "banner ad failed to load"),
    BANNER_EMPTY_AD(13002, "banner ad request returned no ad"),
    BANNER_RENDER_FAILED(13003, "banner ad failed to render"),

    INTERACTION_LOAD_ERROR(14001, "interaction ad failed to load"),
    INTERACTION_NOT_READY(14002, "interaction ad is not ready"),
    INTERACTION_UNKNOWN_ERROR(14099, "interaction ad unknown error"),

    REWARD_VIDEO_LOAD_ERROR(15001, "reward video failed to load"),
    REWARD_VIDEO_NOT_READY(15002, "reward video is not ready"),
    REWARD_VIDEO_SHOW_ERROR(15003, "reward video failed to play"),
    REWARD_VIDEO_UNKNOWN_ERROR(15099, "reward video unknown error");

    private final int errorCode;
    private final String message;

    AdErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
