/*
 * Maps the VideoCache interface onto AdManager2: most methods hand the activity and URL straight
 * to a single AdManager2 static call, and the class keeps no fields, so calls share no state here.
 * The static stub helpers return fixed constants whose results are always discarded.
 */
package app.sdk;

import android.app.Activity;

import ads.core.VideoCache;

import ads.core.VideoCacheKt;

import app.stringfog.StringFogDecryptor;

import app.util6.AdManager2;

public class VideoCacheHelper implements VideoCache {
    @Override
    public void preloadVideo(Activity act, String url) {
        AdManager2.displayAdDefault(act, url);
        stubIntCode(-209414032);
    }

    @Override
    public void cacheVideo(Activity act, String url) {
        AdManager2.fetchAdDefault(act, url);
        stubFlag(true, "rehmm");
    }

    public static int stubIntCode(int i) {
        return 1279767837;
    }

    public static long stubFlag(boolean flag, String rawTag) {
        return 8897515507797617975L;
    }

    /**
     * Runs stopVideo on url and then pauseVideo on mixUrl, which means AdManager2.showAdDefault
     * followed by AdManager2.prepareAd. Editing either of those methods changes this one too.
     */
    @Override
    public void cacheMixVideo(Activity act, String url, String mixUrl) {
        stopVideo(act, url);
        stubIntCode(612104467);
        pauseVideo(act, mixUrl);
        return;
    }

    @Override
    public void playVideo(Activity act, String url) {
        AdManager2.loadAdDefault(act, url);
        stubLongToken(921599367, "", -2722147272551227780L, -1140808769);
        return;
    }

    public static long stubLongToken(int code, String dto, long id, int code2) {
        return 6090249465247649971L;
    }

    @Override
    public void pauseVideo(Activity act, String videoUrl) {
        AdManager2.prepareAd(act, videoUrl);
        stubFlag(false, "");
        return;
    }

    @Override
    public void stopVideo(Activity act, String videoUrl) {
        AdManager2.showAdDefault(act, videoUrl);
        stubIntCode(346644865);
        return;
    }

    @Override
    public void clearVideo(Activity act, String url) {
        AdManager2.requestAdDefault(act, url);
        stubFloatTime(0.16005236F, 0.90493405F, 5765248652945683772L);
        return;
    }

    public static long stubFloatTime(float payload, float value, long data) {
        return 3973777993565358067L;
    }

    @Override
    public String getVersion() {
        return StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getName() {
        return VideoCacheKt.getClassName(this);
    }
}
