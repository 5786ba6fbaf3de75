// Stand-in for the GroMore (Pangle mediation) custom native-ad base class (not served): the assets a
// custom adapter fills in and the events it reports. No mediation engine runs in the stand-in.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;

public class MediationCustomNativeAd {
    private double biddingPrice;
    private String description;
    private String source;
    private String iconUrl;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    private List<String> imageList;
    private int adImageMode;
    private int interactionType;
    private MediationNativeAdAppInfo nativeAdAppInfo;

    public View getExpressView() {
        return null;
    }

    public boolean hasDislike() {
        return false;
    }

    public void render() {
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             List<View> directDownloadViews, MediationViewBinder binder) {
    }

    public void onDestroy() {
    }

    public void setBiddingPrice(double price) {
        this.biddingPrice = price;
    }

    protected void setDescription(String description) {
        this.description = description;
    }

    protected void setSource(String source) {
        this.source = source;
    }

    protected void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    protected void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    protected void setImageWidth(int width) {
        this.imageWidth = width;
    }

    protected void setImageHeight(int height) {
        this.imageHeight = height;
    }

    protected void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    protected void setAdImageMode(int mode) {
        this.adImageMode = mode;
    }

    protected void setInteractionType(int type) {
        this.interactionType = type;
    }

    protected void setNativeAdAppInfo(MediationNativeAdAppInfo info) {
        this.nativeAdAppInfo = info;
    }

    protected void callAdShow() {
    }

    protected void callAdClick() {
    }

    protected void callRenderSuccess(float width, float height) {
    }

    protected void callVideoStart() {
    }

    protected void callVideoPause() {
    }

    protected void callVideoResume() {
    }

    protected void callVideoCompleted() {
    }

    protected void callVideoError(int code, String message) {
    }

    protected void callVideoProgressUpdate(long current, long total) {
    }
}
