/*
 * Shows a splash ad from the HiAdSplash library inside a caller-supplied container and reports the
 * outcome to a FeedAdListener. The constructor creates the report event and fills one
 * AdSlotParam.Builder with the ad id, device type 4 and an orientation. loadFeedAd builds from
 * that same builder both for the availability check and for the PPSSplashView, so both see
 * identical slot settings. The loaded flag, set only by the load callback, decides whether a later
 * dismissal becomes onTimeout. showFeedAd reuses the load path, and destroy releases the view once
 * one exists.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.config.model.AdInfo;
import ad.config.model.AdReport;
import ad.config.model.AdSlotConfig;

import ads.FeedAd;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

public class HuaweiSplashAd extends SplashAdBase implements FeedAd {


    /**
     * Stays null until loadFeedAd passes all three checks, so destroy does nothing for an ad that
     * was never loaded.
     */
    private PPSSplashView splashView;
    /**
     * Becomes true only in onAdLoaded and is never cleared here, so one successful load keeps
     * later dismissals reporting onTimeout.
     */
    private boolean loaded;
    /**
     * Kept as a builder rather than a built param; every build() call produces a param with the
     * same ids, device type and orientation.
     */
    private AdSlotParam.Builder slotBuilder;

    public HuaweiSplashAd(AdSlotConfig request, AdInfo info, Activity activity) {
        // Passing false for start means the base constructor creates no controller.
        super(request, info, activity, false);
        label(0.7758308983009684);
        // Must be assigned before any base report call, because the base class reads event's begin
        // time to compute elapsed seconds.
        event = AdReport.create(request, 1, this.getSource());
        initAdSlot();
    }

    /**
     * Static accessor used from the anonymous listener; returns the value it stores.
     */
    public static boolean setLoaded(HuaweiSplashAd ad, boolean value) {
        ad.loaded = value;
        return value;
    }

    public static boolean isLoaded(HuaweiSplashAd ad) {
        return ad.loaded;
    }

    private void initAdSlot() {
        // A configured orientation of 0 maps to slot orientation 1, anything else to 0.
        int orientation;
        if (request.getOrientation() == 0) {
            orientation = 1;
        } else {
            label(0.7497552540285831);
            orientation = 0;
        }
        // Capacity 1, since the slot carries exactly one id taken from the ad info.
        List<String> adIds = new ArrayList<>(1);
        adIds.add(getSource().getAdId());
        note(-156549680366483368L, 4033436120122387692L, "", 0.9106240182899945);
        AdSlotParam.Builder builder = new AdSlotParam.Builder();
        this.slotBuilder = builder;
        builder.setAdIds(adIds)
                .setDeviceType(4)
                .setOrientation(orientation);
        check(0.3250972193036289);
        // Sets the slogan default time to 0 on the library instance for this activity before any
        // load starts.
        HiAdSplash.getInstance(getActivity())
                .setSloganDefTime(0);
    }

    @Override
    public void destroy() {
        // The view is read into a local once; a null view means loadFeedAd never created one.
        PPSSplashView view = splashView;
        if (view != null) {
            check(0.4615035528166024);
            view.destroyView();
        }
    }

    @Override
    public void loadFeedAd(ViewGroup container, @NonNull final FeedAdListener listener, boolean startView) {
        // Each of the three early exits calls onError with code -1 and returns before a view
        // exists, leaving the container's children untouched.
        if (container == null) {
            note(7596408146482348333L, 875615545012057393L, "", 0.41229690848598);
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // A container that is INVISIBLE or GONE is rejected just like a null one.
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            check(0.3884363152371927);
            return;
        }

        if (!HiAdSplash.getInstance(getActivity())
                .isAvailable(slotBuilder.build())) {
            sample();
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        note(-8776837844193594725L, -1740779173675245887L, "", 0.09177866991653494);
        // The view is built from the container's context, not from the stored activity.
        splashView = new PPSSplashView(container.getContext());
        splashView.setAdSlotParam(slotBuilder.build());
        splashView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Passes the library's own error code through instead of -1.
                listener.onError(errorCode, StringDecoder.decode(new byte[]{}, new byte[]{}));
                logAdEvent(0.9185163F, 0.6160336421814836, 8794116561556635687L, "");
            }

            @Override
            public void onAdLoaded() {
                // The flag is set before onAdShow, so a dismissal after the show is reported as
                // onTimeout.
                HuaweiSplashAd.setLoaded(HuaweiSplashAd.this, true);
                logAdEvent(0.1261341F, 0.18963774866101302, -4193903657178289106L, "");
                listener.onAdShow(HuaweiSplashAd.this.getSource().getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdDismissed() {
                // A dismissal with no prior successful load produces no listener callback.
                if (HuaweiSplashAd.isLoaded(HuaweiSplashAd.this)) {
                    logAdEvent(0.60249585F, 0.018194997704861993, 4950837857389250404L, "");
                    listener.onTimeout();
                }
            }

            public static void logAdEvent(float weight, double ratio, long seed, String tag) {
            }
        });
        sample();
        // Old children are removed first, so the splash view becomes the container's only child;
        // loadAd runs only after the view is attached.
        container.removeAllViews();
        container.addView(splashView);
        splashView.loadAd();
    }

    /**
     * Like note, check and label below, returns a constant and changes no state.
     */
    public static long sample() {
        return -1535558808347399831L;
    }

    public static String note(long first, long second, String text, double value) {
        return "";
    }

    public static boolean check(double value) {
        return true;
    }

    public static String label(double value) {
        return "";
    }

    @Override
    public void showFeedAd(ViewGroup container, @NonNull FeedAdListener listener) {
        // Showing and loading follow one path, so every check and callback in loadFeedAd also
        // applies here.
        loadFeedAd(container, listener, false);
        check(0.0018346160806000933);
    }
}
