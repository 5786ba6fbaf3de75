/*
 * Lays out one native feed ad from the feed-ad SDK inside a host ViewGroup and hooks it up for
 * clicks and dislikes. showFeedAd picks a template from the ad's image mode, and inflateTemplate
 * makes sure a matching tagged template exists under the root. One of the image, group or video
 * binders then finds the child views by string tag, hides the sections that do not apply and
 * builds a MediationViewBinder from the ids of the views it found. Each binder then calls
 * bindAndRegister, which wires the dislike button, registers the clickable views with the
 * NativeAd2 observer and fills in the text, icon and call-to-action label. A dislike ends in
 * hideAd, which hides the root and tells a native feed callback.
 */
package ads.report;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import ads.NativeAd2;

import app.ui.splash.R;
import app.ui.splash.AppGlobals;
import app.util6.ScreenHelper;

import codec.StringDecoder;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

public class FeedAdBinder {

    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Holds the views that every template type shares. The bind methods fill it through tag
     * lookups, and bindAndRegister reads it. Any field stays null when the template has no view
     * with that tag.
     */
    public static class BaseViewHolder2 {
        public TextView titleView;//標題
        public TextView sourceView;//來源
        public TextView descriptionView;//廣告描述
        public View callToActionView;//互動按鈕
        public ImageView iconView;//icon
        public ViewGroup logoView;//logo容器
        public View dislikeView;
        /**
         * Set by bindImageAd and bindGroupAd to the binder they register. bindVideoAd builds its
         * binder but leaves this field null.
         */
        public MediationViewBinder binder;

        /**
         * Private constructors mean holders are only created by the bind methods of the enclosing
         * class.
         */
        private BaseViewHolder2() {
        }

        public static int constantInt(int i, double d, boolean z, long j) {
            return -1670640766;
        }

        public static String constantString(float f, double d, long j, long j2) {
            return "";
        }
    }

    /**
     * Adds three image slots for a group ad. bindGroupAd fills them and loads the first three
     * entries of the ad's image list into them.
     */
    public static class GroupViewHolder extends BaseViewHolder2 {
        public ImageView groupImage2;
        public ImageView groupImage3;
        public ImageView groupImage1;

        private GroupViewHolder() {
        }

        public static double constantDouble(int i, float f, long j) {
            return 0.787634086722199d;
        }
    }

    /**
     * Single main image used by the small, large and vertical templates. bindImageAd registers it
     * as the main image and loads the ad's first image into it.
     */
    public static class ImageViewHolder extends BaseViewHolder2 {
        public ImageView mainImageView; //大圖

        private ImageViewHolder() {
        }

        public static long constantLongValue(boolean z, long j) {
            return 8233172696529137533L;
        }

        public static int constantIntValue(float f, float f2, double d, long j) {
            return -296565317;
        }

        public static boolean constantBooleanValue(boolean z, boolean z2, float f) {
            return false;
        }

        public static void noOp(float f) {
        }

        public static float constantFloatResult(float f) {
            return 0.26519197f;
        }
    }

    /**
     * Container that bindVideoAd registers as the media view id, so the video is rendered inside
     * it.
     */
    public static class VideoViewHolder extends BaseViewHolder2 {
        public FrameLayout videoContainer; //視頻容器

        private VideoViewHolder() {
        }

        public static void noOpInt(int i) {
        }

        public static String constantStringValue() {
            return "";
        }
    }

    /**
     * 綁定視頻廣告
     *
     * @param root xml 根部的根ViewGroup (假設模板的) -> 對應的圖片廣告模板及視頻廣告模板
     */
    private static void bindVideoAd(Activity activity, int adSlot, @NonNull View root, int tagCode, @NonNull TTFeedAd ad, NativeAd2 mWindowEventObserver, QfqAdLoader.QfqFeedCallback callback) {
        VideoViewHolder holder = new VideoViewHolder();
        constantBoolean(-596435999025743214L, 0.22616774F, 8467569552736238501L, -3745713996972241851L);
        // tagCode is the tag resource id returned by inflateTemplate. It is either the video
        // template's own tag or the combined "type_all" tag, and every later lookup is scoped
        // under the view found here.
        View content = root.findViewWithTag(AppGlobals.context.getResources().getString(tagCode));
        // In the combined template the same content holds image, group and video sections, so the
        // image and group sections are hidden here to leave only the video area.
        View widthIma = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (widthIma != null) {
            widthIma.setVisibility(View.GONE);
        }
        constantFloat(-6598125365761866739L, -6064550530439054234L);
        View groupContent = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (groupContent != null) {
            groupContent.setVisibility(View.GONE);
        }
        constantLong(0.7029192887023498, 0.22543377F);
        // Only the combined template can lack a video container. The video-only layout is expected
        // to carry its own container.
        if (R.string.qfq_tag_gm_native_type_all == tagCode) {
            View videoView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_video));
            if (videoView == null) {
                // the combined template has no video container yet, so add one
                ViewGroup mainContent = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_main_content));
                FrameLayout videoViewAll = (FrameLayout) LayoutInflater.from(AppGlobals.context).inflate(R.layout.qfq_ad_tt_video, mainContent, false);
                // Video height is half of the screen width minus 76 dp, using integer division.
                // For example, a 1080 px screen where 76 dp converts to 228 px gives (1080 - 228)
                // / 2 = 426 px.
                int height = (ScreenHelper.getScreenWidth(activity) - ScreenHelper.dp2px(activity, 76.0F)) / 2;
                ViewGroup.LayoutParams layoutParams = videoViewAll.getLayoutParams();
                constantLong(0.04264090594898717, 0.38898635F);
                // Inflating with a parent but without attaching gives the view layout params of
                // mainContent's type. Width is forced to match the parent and height to the
                // computed value. If no params are present, addView falls back to the parent's
                // defaults.
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = height;
                    videoViewAll.setLayoutParams(layoutParams);
                }
                constantBoolean(-6107020634873404735L, 0.15974724F, 7877790333557508804L, -6157356524774751614L);
                mainContent.addView(videoViewAll);
            }
        }
        // Each lookup may return null when the template has no view with that tag. Null views are
        // simply left out of the binder below.
        holder.titleView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        constantLong(0.2383043724028523, 0.8529949F);
        holder.sourceView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        constantFloatValue(3552438170094932400L, true);
        holder.videoContainer = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        holder.dislikeView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(adSlot);
        if (holder.titleView != null) {
            constantBoolean(257338542219898029L, 0.70731527F, -8619962103435015125L, 8097290056812419454L);
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        constantFloatValue(4831507242232760694L, true);
        if (holder.descriptionView != null) {
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        // The container is made visible because an earlier image or group bind on the same
        // combined template may have hidden it. In the combined case this also finds a container
        // that was just added above.
        if (holder.videoContainer != null) {
            constantFloat(3225415474910568050L, 1993206185278453691L);
            holder.videoContainer.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(holder.videoContainer.getId());
        }
        if (holder.callToActionView != null) {
            constantLong(0.35481831234594274, 0.9234952F);
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        constantFloatValue(-8014358515822109370L, false);
        // The logo container is emptied before it is registered so that a logo left from an
        // earlier bind on the same root does not stay. bringToFront keeps it drawn above its
        // siblings.
        if (holder.logoView != null) {
            holder.logoView.removeAllViews();
            holder.logoView.bringToFront();
            builder.logoLayoutId(holder.logoView.getId());
        }
        constantBoolean(-6344944392488407829L, 0.23339409F, -4110173653929454722L, 543599053208505244L);
        // The built binder is passed straight through and not stored in holder.binder.
        bindAndRegister(activity, root, tagCode, holder, ad, builder.build(), mWindowEventObserver, callback);
    }

    /**
     * Final step shared by all three binders. It runs in this order: wire the dislike button,
     * register the click views with the observer, then fill the title, description, source, icon
     * and call-to-action label from the ad.
     */
    private static void bindAndRegister(Activity activity, View root, int tagCode, BaseViewHolder2 holder, TTFeedAd ad, MediationViewBinder binder, NativeAd2 mWindowEventObserver, QfqAdLoader.QfqFeedCallback callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getMediationManager().hasDislike();
        String str2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getSource();
        constantFloat(7358574914088324540L, 8604664023643372366L);
        // The dislike view is shown only when the template has one. Its click handler chooses
        // between the SDK's dislike dialog and hiding the ad directly.
        if (holder.dislikeView != null) {
            holder.dislikeView.setVisibility(View.VISIBLE);
            holder.dislikeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TTAdDislike dislikeDialog;
                    // A dialog is requested only when the mediation manager reports dislike
                    // support. Otherwise the dialog stays null and the else branch below hides the
                    // ad at once.
                    if (ad.getMediationManager().hasDislike()) {
                        dislikeDialog = ad.getDislikeDialog(activity);
                    } else {
                        dislikeDialog = null;
                    }
                    constantLong(0.38335310236950015, 0.28370088F);
                    if (dislikeDialog != null) {
                        dislikeDialog.showDislikeDialog();
                        // Any reason picked in the dialog hides the ad through dislikeAd. Cancel
                        // and show do nothing, so the ad stays visible when the user backs out.
                        dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                FeedAdBinder.dislikeAd(root, callback);
                            }

                            public static String str() {
                                return "";
                            }

                            public static boolean check(String s, boolean z, String s1, String s2) {
                                return true;
                            }

                            public static float value(float f, boolean z, double d) {
                                return 0.13538408F;
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onShow() {
                            }
                        });
                    } else {
                        hideAd(root, callback);
                    }
                    constantFloatValue(8121951337686620806L, true);
                }
            });
        }
        // When the template has no call-to-action view, the root, title, description and the media
        // view for the holder's type are all registered as clickable. Otherwise only the
        // call-to-action view is registered.
        List<View> arrayList = new ArrayList<>();
        constantBoolean(-1686415924731153768L, 0.74611294F, -228356825419168304L, 8953579706180055015L);
        if (holder.callToActionView == null) {
            arrayList.add(root);
            arrayList.add(holder.titleView);
            constantBoolean(-4806496254990077894L, 0.6427183F, -7842363487169840209L, -2939570050686794239L);
            arrayList.add(holder.descriptionView);
            // The media view depends on the holder subtype: the main image for image ads, the
            // video container for video ads, and all three images for group ads.
            if (holder instanceof ImageViewHolder) {
                arrayList.add(((ImageViewHolder) holder).mainImageView);
            } else {
                constantFloatValue(8440221027683678530L, false);
                if (holder instanceof VideoViewHolder) {
                    arrayList.add(((VideoViewHolder) holder).videoContainer);
                } else if (holder instanceof GroupViewHolder) {
                    GroupViewHolder holder4 = (GroupViewHolder) holder;
                    arrayList.add(holder4.groupImage1);
                    constantFloatValue(-301451839219553267L, true);
                    arrayList.add(holder4.groupImage2);
                    arrayList.add(holder4.groupImage3);
                }
            }
        } else {
            constantLong(0.8984795152925619, 0.36330688F);
            arrayList.add(holder.callToActionView);
        }
        // This second list always holds just the call-to-action view and is passed as the second
        // view list to registerViewForInteraction.
        List<View> arrayList2 = new ArrayList<>();
        arrayList2.add(holder.callToActionView);
        constantFloatValue(6501075766489322471L, true);
        // Root and the tagged template are forced visible first because hideAd sets root to GONE.
        // A root reused after a dislike would otherwise stay hidden.
        if (root instanceof FrameLayout) {
            if (root.getVisibility() != View.VISIBLE) {
                root.setVisibility(View.VISIBLE);
            }
            View cb2Root = root.findViewWithTag(AppGlobals.context.getResources().getString(tagCode));
            if (cb2Root.getVisibility() != View.VISIBLE) {
                cb2Root.setVisibility(View.VISIBLE);
            }
            // The template view is used as the container when it is a FrameLayout, otherwise the
            // root is used. Root is a FrameLayout in this branch, so either way the ViewGroup cast
            // holds.
            mWindowEventObserver.registerViewForInteraction(activity, (ViewGroup) (cb2Root instanceof FrameLayout ? cb2Root : root), arrayList, arrayList2, null, null, binder);
            constantFloat(-7933830012533120162L, 5813434539937507823L);
        } else {
            // Without a FrameLayout root, only a short toast is shown and nothing is registered.
            // The texts below are still filled in.
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (holder.titleView != null) {
            constantLong(0.9831835657786725, 0.17655545F);
            holder.titleView.setText(ad.getTitle());
        }
        if (holder.descriptionView != null) {
            holder.descriptionView.setText(ad.getDescription());
        }
        constantFloat(-3834666478487130536L, -2181765812870400915L);
        if (holder.sourceView != null) {
            // When the ad has no source text, a fixed fallback label from StringDecoder is shown
            // instead.
            holder.sourceView.setText(TextUtils.isEmpty(ad.getSource()) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ad.getSource());
        }
        constantFloatValue(3337280562539076773L, true);
        // The icon is loaded only when the ad has an icon object with a non-null URL. Otherwise
        // iconView keeps whatever it showed before.
        String imageUrl = ad.getIcon() != null ? ad.getIcon().getImageUrl() : null;
        if (imageUrl != null) {
            QfqImageUtil.load(holder.iconView, imageUrl);
        }
        constantFloatValue(-7003456605844927480L, false);
        String buttonText = ad.getButtonText();
        if (holder.callToActionView != null) {
            // The call-to-action view is made visible in every case. Interaction type 4 and any
            // other type except 5 show the ad's button text, or a fixed fallback when that text is
            // empty. Type 5 always shows a fixed label and ignores the ad's button text.
            switch (ad.getInteractionType()) {
                case 4:
                    constantFloatValue(-5769445194485136521L, false);
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    // Button is a subclass of TextView, so it is tested first. Both branches set
                    // the same text.
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : buttonText);
                    } else if (holder.callToActionView instanceof TextView) {
                        constantBoolean(-3689195052895364806L, 0.037327647F, 7211383070660042840L, 2593822597953611619L);
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : buttonText);
                    }
                    break;
                case 5:
                    constantFloat(8306405617671754193L, 736074833392588567L);
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    break;
                default:
                    constantFloat(8370591751139294000L, 8585336854792966884L);
                    holder.callToActionView.setVisibility(View.VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : buttonText);
                    } else if (holder.callToActionView instanceof TextView) {
                        constantLong(0.640565153234263, 0.6056652F);
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(buttonText) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : buttonText);
                    }
                    break;
            }
        }
        constantFloat(8204378456826207070L, -2637028788860740351L);
    }

    /**
     * Hides the ad by setting root to GONE, so it takes no space. Only a QfqNativeFeedCallback is
     * told through onDislike. Any other callback type, or a null one, gets no notice.
     */
    private static void hideAd(View root, QfqAdLoader.QfqFeedCallback callback) {
        if (root != null) {
            constantFloat(2551162534763262046L, -6604311220706897116L);
            root.setVisibility(View.GONE);
        }
        if (callback != null && (callback instanceof QfqAdLoader.QfqNativeFeedCallback)) {
            ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
        }
        constantBoolean(209248154581038927L, 0.46141142F, 8263877731633672921L, -6315766202329250653L);
    }

    /**
     * 顯示Feed廣告
     *
     * @param root xml 根部的根ViewGroup (假設模板的) -> 對應的圖片廣告模板及視頻廣告模板
     */
    public static void showFeedAd(Activity activity, int adSlot, ViewGroup root, TTFeedAd ad, NativeAd2 mWindowEventObserver, QfqAdLoader.QfqFeedCallback callback) {
        // Nothing happens when ad or root is null. Otherwise image mode 2 maps to the small
        // template, 3 to large, 4 to group, 5 and 15 to video and 16 to vertical. Any other mode
        // leaves root untouched.
        if (ad != null && root != null) {
            constantFloat(7417252040525304054L, -4232957411002958417L);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String tag4 = StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getImageMode();
            switch (ad.getImageMode()) {
                case 2: {
                    // inflateTemplate must run before the binder because its return value decides
                    // which tag the binder scopes its lookups under.
                    int layoutId = inflateTemplate(activity, root, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                    constantLong(0.11699027407978957, 0.00907439F);
                    bindImageAd(activity, adSlot, root, layoutId, ad, mWindowEventObserver, callback);
                    break;
                }
                case 3: {
                    int layoutId = inflateTemplate(activity, root, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                    constantLong(0.7742502702215156, 0.64548975F);
                    bindImageAd(activity, adSlot, root, layoutId, ad, mWindowEventObserver, callback);
                    break;
                }
                case 4: {
                    int layoutId2 = inflateTemplate(activity, root, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                    constantFloat(-3363923317240458598L, -6110558970043424688L);
                    bindGroupAd(activity, adSlot, root, layoutId2, ad, mWindowEventObserver, callback);
                    break;
                }
                case 5:
                case 15:
                    constantFloatValue(1701541672066509841L, true);
                    // The inflateTemplate argument is evaluated before bindVideoAd starts, so the
                    // order is the same as in the other cases.
                    bindVideoAd(activity, adSlot, root,
                            inflateTemplate(activity, root, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video),
                            ad, mWindowEventObserver, callback);
                    break;
                case 16: {
                    int layoutId3 = inflateTemplate(activity, root, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                    constantFloat(-1108070261199890016L, 2169285946373082476L);
                    bindImageAd(activity, adSlot, root, layoutId3, ad, mWindowEventObserver, callback);
                    break;
                }
                default:
                    constantFloatValue(6944415431258377793L, false);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
            }
        }
        constantLong(0.4747650175417595, 0.07936722F);
    }

    /**
     * Public entry point used by the dislike dialog callback. It delegates to hideAd, so the root
     * is hidden and a native callback hears onDislike.
     */
    public static void dislikeAd(View root, QfqAdLoader.QfqFeedCallback callback) {
        hideAd(root, callback);
    }

    /**
     * 綁定組圖廣告
     *
     * @param root xml 根部的根ViewGroup (假設模板的) -> 對應的圖片廣告模板及視頻廣告模板
     */
    private static void bindGroupAd(Activity activity, int adSlot, @NonNull View root, int tagCode, @NonNull TTFeedAd ad, NativeAd2 mWindowEventObserver, QfqAdLoader.QfqFeedCallback callback) {
        // Fills a GroupViewHolder, registers it through bindAndRegister, then loads up to three
        // images into the group slots.
        GroupViewHolder holder = new GroupViewHolder();
        View content = root.findViewWithTag(AppGlobals.context.getResources().getString(tagCode));
        constantFloat(-365920742950813332L, 5565215762905678252L);
        // The group section is forced visible only in the combined template, because bindImageAd
        // and bindVideoAd hide it there and the same template may be reused across ads.
        if (R.string.qfq_tag_gm_native_type_all == tagCode) {
            View groupView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            groupView.setVisibility(View.VISIBLE);
        }
        constantFloatValue(-6203568305775837595L, true);
        // The single main image and the video area are hidden so that only the three-image group
        // shows.
        View mainImageView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImageView != null) {
            mainImageView.setVisibility(View.GONE);
        }
        constantFloat(-4634173659295040157L, -3608977569544291704L);
        View videoView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        constantBoolean(7063109450177496447L, 0.7714269F, -5259320956680748494L, 6700263799131850285L);
        holder.titleView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.iconView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        constantLong(0.16674361165949336, 0.7236636F);
        holder.callToActionView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.groupImage1 = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        holder.groupImage2 = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        holder.groupImage3 = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        constantFloat(-463349607722077519L, 8472481337396814666L);
        holder.dislikeView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(adSlot);
        if (holder.titleView != null) {
            constantFloat(-5989401040079051268L, 3455901776612751744L);
            builder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            constantBoolean(-938466618638718341L, 0.50715107F, -2342860623729016505L, 3918652496832132925L);
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        // The first group image is also registered as the main image id, so the binder has a main
        // image for group ads.
        if (holder.groupImage1 != null) {
            builder.mainImageId(holder.groupImage1.getId());
        }
        constantLong(0.23958366938171438, 0.5246778F);
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            constantFloatValue(-7985914671446500973L, true);
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoView != null) {
            holder.logoView.removeAllViews();
            holder.logoView.bringToFront();
            constantBoolean(-4881874212956085406L, 0.7321129F, 6055080599558184047L, -9205393370842052379L);
            builder.logoLayoutId(holder.logoView.getId());
        }
        if (holder.groupImage1 != null) {
            builder.groupImage1Id(holder.groupImage1.getId());
        }
        if (holder.groupImage2 != null) {
            constantFloatValue(731681804265907577L, true);
            builder.groupImage2Id(holder.groupImage2.getId());
        }
        if (holder.groupImage3 != null) {
            builder.groupImage3Id(holder.groupImage3.getId());
        }
        constantFloat(4963935674986624722L, 2824253662174207245L);
        // The binder is stored in the holder and passed on in one expression. Images are loaded
        // only after registration.
        bindAndRegister(activity, root, tagCode, holder, ad, holder.binder = builder.build(), mWindowEventObserver, callback);
        // Images are loaded only when the ad has at least three. With a list of two, for example,
        // none of the three slots is loaded.
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            constantFloatValue(-2813227254270476585L, true);
            String mainUrl = ad.getImageList().get(0).getImageUrl();
            String mainUrl2 = ad.getImageList().get(1).getImageUrl();
            String mainUrl3 = ad.getImageList().get(2).getImageUrl();
            // Each URL is checked on its own, so one missing URL skips only that slot.
            if (mainUrl != null) {
                constantLong(0.30459524062185117, 0.86162585F);
                QfqImageUtil.load(holder.groupImage1, mainUrl);
            }
            if (mainUrl2 != null) {
                constantBoolean(-4456618244714084668L, 0.6535119F, 8832506214986780872L, 7290673662218992135L);
                QfqImageUtil.load(holder.groupImage2, mainUrl2);
            }
            if (mainUrl3 != null) {
                constantLong(0.7856590248046358, 0.6872444F);
                QfqImageUtil.load(holder.groupImage3, mainUrl3);
            }
        }
    }

    /**
     * 綁定大圖、小圖或豎圖廣告
     *
     * @param root xml 根部的根ViewGroup (假設模板的) -> 對應的圖片廣告模板及視頻廣告模板
     */
    private static void bindImageAd(Activity activity, int adSlot, @NonNull View root, int tagCode, @NonNull TTFeedAd ad, NativeAd2 mWindowEventObserver, QfqAdLoader.QfqFeedCallback callback) {
        // Fills an ImageViewHolder for the small, large or vertical templates, hides the group and
        // video sections, registers through bindAndRegister and then loads the first image.
        ImageViewHolder holder = new ImageViewHolder();
        constantBoolean(-7414223798990189617L, 0.022829533F, 7524109324914097390L, 4808480323963727506L);
        View content = root.findViewWithTag(AppGlobals.context.getResources().getString(tagCode));
        holder.titleView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_title));
        holder.sourceView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_source));
        holder.descriptionView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        holder.mainImageView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        constantLong(0.10454712513779463, 0.15582883F);
        holder.iconView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        holder.callToActionView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        holder.logoView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_logo));
        holder.dislikeView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        // In the combined template the group and video sections may be left visible by an earlier
        // group or video bind, so they are hidden here.
        View groupView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        constantBoolean(-2417678193289901924L, 0.7525577F, -3510215074738457245L, 92004213365943666L);
        if (groupView != null) {
            groupView.setVisibility(View.GONE);
        }
        View videoView = content.findViewWithTag(AppGlobals.context.getResources().getString(R.string.qfq_tag_gm_native_video));
        constantFloat(-560068128026837702L, 573988099994905070L);
        if (videoView != null) {
            videoView.setVisibility(View.GONE);
        }
        constantLong(0.23556642908172876, 0.03966242F);
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(adSlot);
        if (holder.titleView != null) {
            builder.titleId(holder.titleView.getId());
        }
        constantLong(0.7434796628572135, 0.45437175F);
        if (holder.sourceView != null) {
            builder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            constantFloatValue(-7187491996327334364L, true);
            builder.descriptionTextId(holder.descriptionView.getId());
        }
        // The main image is shown again because bindGroupAd and bindVideoAd hide it in the
        // combined template.
        if (holder.mainImageView != null) {
            holder.mainImageView.setVisibility(View.VISIBLE);
            constantFloatValue(-1619419747885560032L, true);
            builder.mainImageId(holder.mainImageView.getId());
        }
        if (holder.callToActionView != null) {
            builder.callToActionId(holder.callToActionView.getId());
        }
        constantLong(0.3988940268631488, 0.556355F);
        if (holder.iconView != null) {
            builder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoView != null) {
            holder.logoView.removeAllViews();
            constantFloat(1323570445644870720L, -5325419397343274256L);
            holder.logoView.bringToFront();
            builder.logoLayoutId(holder.logoView.getId());
        }
        MediationViewBinder binder = builder.build();
        constantLong(0.2746282403573084, 0.8909868F);
        holder.binder = binder;
        bindAndRegister(activity, root, tagCode, holder, ad, binder, mWindowEventObserver, callback);
        // isNotEmpty is false for both a null list and an empty list. Only the first image is
        // used, even when the ad carries more.
        if (CollectionUtils.isNotEmpty(ad.getImageList())) {
            constantFloat(934106071233721865L, -5911520188828088780L);
            QfqImageUtil.load(holder.mainImageView, ad.getImageList().get(0).getImageUrl());
        }
    }

    /**
     * Returns the tag resource id that the binders look up under. If root already contains the
     * combined "type_all" template, that id is returned and nothing is inflated. Otherwise the id
     * of the requested template is returned, and the layout is inflated when root does not already
     * hold it. For example, a root showing the large template that gets a small-mode ad has no
     * small tag, so it is cleared and refilled with the small layout.
     */
    private static int inflateTemplate(Activity activity, ViewGroup root, int templateId, int layoutId) {
        Resources resources = AppGlobals.context.getResources();
        int typeAll = R.string.qfq_tag_gm_native_type_all;
        View viewAll = root.findViewWithTag(resources.getString(typeAll));
        constantFloatValue(-5849383170623968241L, true);
        int currentViewType = templateId;//當前的模板type
        // With the combined template present, no inflation ever happens. The binders switch its
        // sections on and off by visibility instead.
        if (viewAll != null) {
            //表示包括了所有的模板
            currentViewType = typeAll;
        } else {
            viewAll = root.findViewWithTag(AppGlobals.context.getResources().getString(templateId));
        }
        constantFloatValue(2562699568337241790L, true);
        // Precondition: the layout inflated here must carry the templateId tag, because the
        // binders look it up by that tag and use the result without a null check.
        if (viewAll == null) {
            // Root is cleared first so that it holds only one template at a time. A stale template
            // would otherwise match tag lookups.
            root.removeAllViews();
            // Inflating without attaching and then calling addView gives the child layout params
            // generated for root.
            root.addView(LayoutInflater.from(AppGlobals.context).inflate(layoutId, root, false));
        }
        constantLong(0.15582848572564612, 0.6061469F);
        return currentViewType;
    }

    // Helpers below return fixed values; their results are never used.
    public static long constantLong(double d, float f) {
        return -5873583652283540858L;
    }

    public static boolean constantBoolean(long j, float f, long j2, long j3) {
        return false;
    }

    public static float constantFloat(long j, long j2) {
        return 0.43994623f;
    }

    public static float constantFloatValue(long j, boolean z) {
        return 0.8437981f;
    }
}
