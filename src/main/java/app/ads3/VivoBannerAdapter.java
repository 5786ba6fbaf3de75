/*
 * Loads a banner ad into a caller-supplied container through BannerView, and forwards the banner's
 * events to a FeedAdListener. The constructor builds one BannerRequest, which every load reuses.
 * loadFeedAd rejects a null or hidden container with code 2100. Otherwise it creates a new
 * BannerView whose callback puts the ready banner into the container and passes on show, click,
 * skip, time-over and errors. destroy releases whichever banner view was created last.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.config.model.AdReport;
import ad.config.model.AdSlotConfig;
import ad.config.model.AdInfo;

import com.vivo.mobilead.model.BackUrlInfo;

import adrequest.AdError2;
import adrequest.BannerRequest;
import ads.FeedAd;
import ads.FeedAd.FeedAdListener;
import banner.BannerView;
import banner.BannerViewCallback;
import codec.ByteStrings;

public class VivoBannerAdapter extends SplashAdBase implements FeedAd {
    private BannerView bannerView;
    /**
     * Built once in the constructor from the source's ad id, and passed to every new BannerView.
     */
    private BannerRequest request2;

    public VivoBannerAdapter(AdSlotConfig slotConfig, AdInfo source, Activity activity) {
        super(slotConfig, source, activity, false);
        checkFlag(818420789515517703L, 0.4114279321739892);
        event = AdReport.create(slotConfig, 1, getSource());
        buildRequest();
    }

    private void buildRequest() {
        String positionId = getSource().getAdId();
        checkFlag(-8885840870652320599L, 0.2115306878499834);
        BannerRequest.BannerRequestBuilder builder = new BannerRequest.BannerRequestBuilder(positionId);
        // The builder gets a timeout of 5000, back-URL info from two decoded strings, and ad type
        // 1.
        builder.setTimeout(5000);
        checkFlag(8917719819193986729L, 0.29070378078136894);
        builder.setBackUrlInfo(new BackUrlInfo(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{})));
        builder.setAdType(1);
        this.request2 = builder.build();
    }

    public static BannerView getBannerView(VivoBannerAdapter adapter) {
        return adapter.bannerView;
    }

    @Override
    public void destroy() {
        // A no-op when no load has created a banner view yet.
        if(this.bannerView!=null){
            checkFlag(-4352868520934562412L, 0.35928621043604114);
            this.bannerView.destroy();
        }
    }

    @Override
    public void loadFeedAd(ViewGroup container, @NonNull FeedAdListener feedAdListener,boolean isViewBound) {
        // Both rejections report code 2100 with a decoded message and create no banner view.
        if(container==null){
            checkFlag(3242573013931411438L, 0.6511656830855339);
            feedAdListener.onError(2100, ByteStrings.decode(new byte[]{}, new byte[]{}));
            return;
        }
        checkFlag(8778059855442959167L, 0.9490359274392606);
        if (container.getVisibility() != View.VISIBLE) {
            feedAdListener.onError(2100, ByteStrings.decode(new byte[]{}, new byte[]{}));
            checkFlag(-7794637049074342044L, 0.3919215632040445);
            return;
        }
        // Each call replaces the bannerView field with a new view for this container and listener.
        this.bannerView = new BannerView(getActivity(), new BannerViewCallback() {
            @Override
            public void onAdClick() {
                feedAdListener.onAdClicked();
                emptyText();
            }

            @Override
            public void onAdShow() {
                // The price is read from the bannerView field when the callback runs, so a price
                // of 120 is sent as "120" together with the source's ad id.
                feedAdListener.onAdShow(VivoBannerAdapter.this.getSource().getAdId(), VivoBannerAdapter.getBannerView(VivoBannerAdapter.this).getPrice() + "");
            }

            @Override
            public void onAdSkip() {
                feedAdListener.onSkip();
                emptyText();
            }

            @Override
            public void onAdTimeOver() {
                feedAdListener.onTimeout();
            }

            @Override
            public void onBannerReady(@NonNull View bannerView) {
                // Old children are cleared first, so the container holds only the newly ready
                // banner.
                container.removeAllViews();
                container.addView(bannerView);
                emptyText();
            }

            @Override
            public void onAdError(@NonNull AdError2 errorInfo) {
                // SDK errors pass through with their own code and message, unlike the fixed 2100
                // used for container checks.
                feedAdListener.onError(errorInfo.getCode(), errorInfo.getMessage());
                emptyText();
            }

            public static String emptyText() {
                return "";
            }
        },
                this.request2);
        bannerView.load();
        checkFlag(-7219263088000073007L, 0.7619617122705471);
    }


    @Override
    public void showFeedAd(ViewGroup container, @NonNull FeedAdListener feedAdListener) {
        // Showing is a load with isViewBound false; the banner appears in the container once
        // onBannerReady fires.
        loadFeedAd(container, feedAdListener, false);
        checkFlag(4025734224769819512L, 0.19930655594334512);
    }

    public static boolean checkFlag(long l, double d) {
        return false;
    }
}
