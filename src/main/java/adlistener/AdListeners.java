package adlistener;

/**
 * The callback types of the ad layer. Every callback has an empty default, so a caller overrides
 * only the ones it needs. All types share {@link Listener}, the full set of ad callbacks:
 * <ul>
 * <li>load: onAdLoaded, onAdReady, onLoaded, onError, onTimeout</li>
 * <li>show: onAdShow, onVideoShow, onAdClicked, onAdVideoBarClick, onDislike, onTick</li>
 * <li>end: onSkip, onVideoSkip, onAdClose, onAdDismiss, onFinish, onFinished, onComplete,
 * onVideoComplete, onVideoResult</li>
 * <li>reward: onRewardVerify, onReward, and onResponse(success, message) as the final answer of a
 * reward request</li>
 * </ul>
 */
public final class AdListeners {
    private AdListeners() {
    }

    public interface Listener {
        default void onAdLoaded() {
        }

        default void onAdLoaded(boolean loaded) {
        }

        default void onAdReady(boolean adExists) {
        }

        default void onLoaded(boolean loaded) {
        }

        default void onLoaded(String adId, String platformName, String extra) {
        }

        default void onError(int code, String message) {
        }

        default void onTimeout(int timeoutSeconds) {
        }

        default void onAdShow() {
        }

        default <T> void onAdShow(T ad) {
        }

        default void onAdShow(int interactionType, String buttonText) {
        }

        default void onVideoShow(String info) {
        }

        default void onAdClicked() {
        }

        default void onAdVideoBarClick() {
        }

        default void onDislike() {
        }

        default void onTick(int leftMillis) {
        }

        default void onSkip() {
        }

        default void onVideoSkip() {
        }

        default void onAdClose() {
        }

        default void onAdDismiss(boolean success) {
        }

        default void onFinish(boolean success) {
        }

        default void onFinish(String toast, String message, String error) {
        }

        default void onFinished(boolean finished) {
        }

        default void onComplete(boolean success) {
        }

        default void onVideoComplete(boolean offer) {
        }

        default void onVideoResult(boolean success) {
        }

        default void onRetry(boolean fullScreenVideo) {
        }

        default void onToggle(boolean enabled) {
        }

        default void onRewardVerify() {
        }

        default void onReward(String reward) {
        }

        default void onResponse(boolean success, String message) {
        }
    }

    /** Reward-video request: show, skip, reward verified, final response. */
    public interface AdListener2 extends Listener {
        @Override
        void onResponse(boolean success, String message);
    }

    public interface SimpleAdListener2 extends AdListener2 {
    }

    public interface RewardAdListener extends AdListener2 {
    }

    /** Reward of a shown video or dialog: onReward(result), onResponse(granted, message). */
    public interface RewardListener extends Listener {
        @Override
        void onReward(String reward);
    }

    public interface RewardVideoListener extends AdListener2 {
    }

    public interface VideoAdListener extends AdListener2 {
    }

    /** Splash / interstitial style ad: show, click, skip, finish. */
    public interface SplashAdListener extends ResultListener {
    }

    public interface InteractionAdListener extends ResultListener {
    }

    public interface AdShowListener extends Listener {
    }

    public interface AdStatusListener extends ResultListener {
    }

    public interface ShowListener extends ResultListener {
    }

    /** Interaction (interstitial) ad: show, click, error, onFinished(closed), onResponse. */
    public interface ResultListener extends Listener {
    }

    public interface AdEventListener extends ResultListener {
    }

    public interface AdLoadListener extends Listener {
    }

    public interface CountdownListener extends Listener {
    }

    /** Feed / banner / native ads. */
    public interface FeedAdListener extends Listener {
    }

    public interface FeedAdCallbacks extends NativeAdListener {
    }

    public interface AdCallbacks extends FeedAdListener {
    }

    public interface NativeAdListener extends Listener {
    }

    public interface ExpressAdListener extends Listener {
    }

    public interface BannerAdListener extends Listener {
    }
}
