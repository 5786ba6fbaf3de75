/*
 * Abstract convenience base that gives empty bodies to the video-state callbacks and several ad
 * callbacks, so a subclass overrides only what it needs. It stays abstract because onAdShowFailed,
 * onAdClick, onAdExpose, onAdReward, onAdSkip, onAdError and onAdLoaded are not implemented here
 * and must still be written by subclasses.
 */
package ad.callback2;

import com.vivo.mobilead.model.a;

public abstract class EmptyAdActionListener implements AdActionListener {

    @Override
    public void onAdComplete() {
    }

    @Override
    public void onVideoStateChanged(int x) {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onVideoPrepared() {
    }

    @Override
    public void onPlayError(int errorCode, int percent, String adId) {
    }

    @Override
    public void onProgressUpdate(long duration, long current) {
    }

    @Override
    public void onVideoCompleted() {
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoResume() {
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onAdScaleShow(int w, int h, double scaleX, double scaleY, a.b source) {

    }

    @Override
    public void onAdDefaultShow(int w, int h, a.b source) {

    }


    @Override
    public void onAdScaleEnd(int w, int h, double scaleX, double scaleY, a.b source) {

    }

    @Override
    public void onAdShowEnd(int w, int h, a.b source) {

    }
}
