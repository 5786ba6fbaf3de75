package ads;

import adcallback.PreloadCallback;

/**
 * An ad loader that can preload: it loads its ad into the cache and answers through the callback.
 */
public interface InterstitialHolder {
    void setInterstitialListener(PreloadCallback listener);
}
