/*
 * Wraps a loaded third-party NativeAd as a mediation custom native ad. The constructor copies the
 * ad's text, icon, images, image mode and interaction type into the base class, then requests
 * download-app details that arrive through applyAppInfo. registerView hands the views to
 * bindInteractionViews on the main thread. There the ad view is built, the click views are
 * registered, and the ad's show, click and video events are passed on to the base class's call*
 * methods. onDestroy releases the ad and any media view, also on the main thread.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.List;

import app.core3.AppExecutors;
import app.core3.NoahAdExtras;

public class QfqNoahNativeAd extends MediationCustomNativeAd {

    private final NativeAd nativeAd;

    private final Activity activity;

    /**
     * Only created in bindInteractionViews for video-style create types, so it stays null for
     * other ads and releaseAds checks it.
     */
    private MediaView mediaView;

    /**
     * May be null; when present it is told the ad won each time the views are bound.
     */
    private final NoahAdExtras loadCallback;



    public QfqNoahNativeAd(Activity activity, NoahAdExtras callback, NativeAd nativeAd) {
        this.activity = activity;
        this.loadCallback = callback;
        this.nativeAd = nativeAd;

        NativeAd.NativeAssets nativeAssets = nativeAd.getAdAssets();

        //设置广告描述
        setDescription(nativeAssets.getDescription());

        //设置广告 icon url
        Image image = nativeAssets.getIcon();
        if (image != null) {
            setIconUrl(image.getUrl());
        }

        setSource(nativeAssets.getSource());

        //设置广告主图 url
        Image image1 = nativeAssets.getCover();
        // The single cover sets the main image first, but a non-empty covers list below overwrites
        // it with its first entry.
        if (null != image1) {
            setImageUrl(image1.getUrl());
            setImageWidth(image1.getWidth());
            setImageHeight(image1.getHeight());
        }
        //多图 url
        List<Image> imageList = nativeAssets.getCovers();
        // An empty list is still passed to setImageList when there are no covers.
        List<String> list = new ArrayList<>();
        if (imageList != null && !imageList.isEmpty()) {
            for (int i = 0; i < imageList.size(); i++) {
                Image image3 = imageList.get(i);
                if (i == 0) {
                    //可以在此设置默认第一张为主图
                    setImageUrl(image3.getUrl());
                    setImageWidth(image3.getWidth());
                    setImageHeight(image3.getHeight());
                }
                list.add(image3.getUrl());
            }
        }
        setImageList(list);

        // Maps create type to image mode: 3 gives 4, 4 or 5 gives 5, 2 gives 2, and 1 or 9 gives
        // 3. Any other value leaves the mode unset; for example, 6 sets nothing.
        final int createType = nativeAssets.getCreateType();
        if (createType == 3) {
            setAdImageMode(4);
        } else if (createType == 4 || createType == 5) {
            setAdImageMode(5);
        } else if (createType == 2) {
            setAdImageMode(2);
        } else if (createType == 1 || createType == 9) {
            setAdImageMode(3);
        }

        // App ads get interaction type 4 and all others get 3.
        if (nativeAssets.isAppAd()) {
            //下载类型 --- 下载应用

            setInteractionType(4);

        } else {
            //跳转类型
            setInteractionType(3);
        }

        // Runs applyAppInfo whenever the SDK delivers the download details, which may be after the
        // constructor returns.
        nativeAd.fetchDownloadApkInfo(this::applyAppInfo);

    }

    /**
     * 获取应用信息
     */
    private void applyAppInfo(DownloadApkInfo downloadApkInfo) {
        // A null result leaves the app info unset.
        if (downloadApkInfo != null) {
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
            appInfo.setAppName(downloadApkInfo.appName);
            appInfo.setAuthorName(downloadApkInfo.authorName);
            appInfo.setPackageSizeBytes(downloadApkInfo.fileSize);
            appInfo.setPermissionsUrl(downloadApkInfo.permissionUrl);
            appInfo.setPrivacyAgreement(downloadApkInfo.privacyAgreementUrl);
            appInfo.setVersionName(downloadApkInfo.versionName);
            setNativeAdAppInfo(appInfo);
        }
    }

    /**
     * 释放广告
     */
    private void releaseAds() {
        if (null != nativeAd) {
            nativeAd.destroy();
        }
        if (null != mediaView) {
            mediaView.destroy();
        }
    }

    /**
     * 渲染
     */
    private void bindInteractionViews(List<View> clickView, ViewGroup container,
                                      MediationViewBinder binder) {

        // The win notice goes out before any views are built.
        if (null != loadCallback) {
            loadCallback.notifyWin(nativeAd);
        }
        // The list must hold at least one view, or get(0) throws.
        View noahClickView = clickView.get(0);
        // Only a FrameLayout container is rendered; any other ViewGroup gets the win notice and
        // nothing else.
        if (container instanceof FrameLayout) {
            final FrameLayout frameLayout = (FrameLayout) container;
            final int createType = nativeAd.getAdAssets().getCreateType();
            FrameLayout nmLayout = frameLayout.findViewById(binder.mediaViewId);
            NativeAdView ndAdView = new NativeAdView(activity);
            // 将个性化的布局addview到container
            frameLayout.addView(ndAdView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // A MediaView is inserted only for create types 4 and 5, and only when the binder's
            // media view id is found in the container. The placeholder's old children are removed
            // first.
            if (null != nmLayout && (createType == 4 || createType == 5)) {
                mediaView = new MediaView(activity);
                mediaView.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT));
                nmLayout.removeAllViews();
                nmLayout.addView(mediaView,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);

            }
            //将布局传给广告进行渲染
            ndAdView.setCustomView(frameLayout);
            //设置自定义的adView给广告sdk
            ndAdView.setNativeAd(nativeAd);
            //显示noahAdView
            ndAdView.setVisibility(View.VISIBLE);
            //使用可点击view列表覆盖广告view的默认可点击view列表
            nativeAd.registerViewForInteraction(ndAdView, clickView.toArray(new View[0]));
            // Only shown and clicked events are forwarded; close, download status and generic
            // events are ignored.
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdShown() {
                    callAdShow();
                }

                @Override
                public void onAdClicked() {
                    callAdClick();
                }

                @Override
                public void onDownloadStatusChanged(int i) {

                }

                @Override
                public void onAdEvent(int i, Object o) {
                }
            });

            // Video errors are reported with code -1 and an empty message, since the SDK callback
            // carries no details.
            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onVideoStart() {
                    callVideoStart();
                }

                @Override
                public void onVideoPause() {
                    callVideoPause();

                }

                @Override
                public void onVideoResume() {
                    callVideoResume();

                }

                @Override
                public void onVideoEnd() {
                    callVideoCompleted();
                }

                @Override
                public void onVideoError() {
                    callVideoError(-1, "");
                }

                @Override
                public void onProgress(long current, long total) {
                    callVideoProgressUpdate(current, total);

                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release is posted to the main thread because it destroys views.
        AppExecutors.runOnMainThread(this::releaseAds);
    }

    @Override
    public void registerView(Activity activity, ViewGroup container,
                             List<View> creativeViewList,
                             List<View> clickViewList,
                             List<View> notVisibleViews,
                             MediationViewBinder binder) {
        // creativeViewList, not clickViewList, becomes the set of clickable views. Binding runs on
        // the main thread because it adds views to the container.
        AppExecutors.runOnMainThread(() -> bindInteractionViews(creativeViewList, container, binder));

    }
}
