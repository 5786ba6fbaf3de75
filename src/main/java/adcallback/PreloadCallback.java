package adcallback;

/**
 * Answer of an ad preload: the ad is loaded and cached (onSuccess), or it could not be had
 * (onError with the network's or the loader's code and message).
 */
public interface PreloadCallback {
    void onSuccess();

    void onError(int code, String message);
}
