/*
 * A FrameLayout that shows one FeedbackItemView label and, when the ad model carries feedback
 * entries, opens a feedback dialog when the label is tapped. FeedbackBuilder collects size,
 * padding, colours, corner radii, listeners and the model. build() makes a plain label from tag,
 * title and subtitle. createView() goes through bind and bindData, which work out whether feedback
 * is available, store the listeners with setFeedbackData and install the label with
 * setFeedbackView. The internal listeners track the showing state and pass events on to the stored
 * listeners. The click handler reads the stored state at click time to configure the dialog.
 */
package com.vivo.ad.e;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.ad.model.AdModel;

import com.vivo.ad.view.FeedbackItemView;

import annotation.InternalAnnotation;

import asset.AssetResolver;

import dialog.AdConfig2;

import listener.AppConfigManager;

import util.DisplayUtils;
import util.FeedbackHelper;
import util.ViewIds;

import shake.DeviceInfo;

public class FeedbackLayout extends FrameLayout {
    /**
     * Replaced each time createContentView runs, so it always refers to the most recently built
     * label.
     */
    private FeedbackItemView feedbackView;
    private boolean showing;
    private DialogInterface.OnShowListener showListener;
    private DialogInterface.OnDismissListener dismissListener;
    private AdConfig2.FeedAdListener callback;
    private AdModel adModel;
    private String sourceId;
    private DeviceInfo.FeedbackCallback feedbackCallback;
    /**
     * Reset to the allowFeedBack flag by setFeedbackData, and passed as allowClick to each dialog
     * opened.
     */
    private boolean active = false;

    /**
     * Handed to the dialog so the layout records that it is showing before the stored show
     * listener runs.
     */
    private DialogInterface.OnShowListener internalShowListener = new DialogInterface.OnShowListener() {
        @Override
        public void onShow(DialogInterface dialog) {
            showing = true;
            if (null != showListener) {
                showListener.onShow(dialog);
            }
        }
    };

    private DialogInterface.OnDismissListener internalDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            showing = false;
            if (dismissListener != null) {
                dismissListener.onDismiss(dialog);
            }
        }
    };

    private AdConfig2.FeedAdListener internalCallback = new AdConfig2.FeedAdListener() {
        @Override
        public void onFeedback(String tag, boolean active) {
            // Once any callback reports true, active stays true until setFeedbackData resets it.
            // For example, false then true gives true, and a later false still leaves true.
            FeedbackLayout.this.active = FeedbackLayout.this.active || active;
            if (callback != null) {
                callback.onFeedback(tag, FeedbackLayout.this.active);
            }

        }
    };

    private void initView() {
        setBackgroundColor(Color.TRANSPARENT);

    }

    public FeedbackLayout(@InternalAnnotation Context context) {
        super(context);
        initView();
    }

    /**
     * Used by build(): the label shows the icon resolved from iconName with feedback off, and is
     * added directly, so it gets no click handler.
     */
    private void addItem(FeedbackBuilder builder, String iconName, String title, String subtitle) {
        feedbackView = createContentView(builder);
        feedbackView.setItem(AssetResolver.getInstance().resolvePath(iconName), title, subtitle, false);
        addView(feedbackView);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }


    /**
     * Also assigns the feedbackView field, so callers can ignore the return value.
     */
    private FeedbackItemView createContentView(FeedbackBuilder builder) {
        feedbackView = new FeedbackItemView(getContext());
        feedbackView.setSize(builder.width,builder.height);
        feedbackView.setPadding(builder.paddingLeft,builder.paddingTop,builder.paddingRight,builder.paddingBottom);
        feedbackView.setBackground(builder.backgroundColor, builder.cornerRadii);
        return feedbackView;
    }

    public void bindData(FeedbackBuilder builder, boolean allowClick){
        createContentView(builder);
        // A fresh id is generated on every bind.
        setId(ViewIds.generateId());
        // Feedback is available only with a non-null model and a non-empty feedback list; ad data,
        // if present, must also be valid. For example, a model with two feedback entries and no ad
        // data gives true, and invalid ad data gives false.
        boolean feedAvailable = ((builder.adModel != null && builder.adModel.getAdData() != null) ? builder.adModel.getAdData().isValid() : true) && builder.adModel != null
                && builder.adModel.getFeedbackList() != null && builder.adModel.getFeedbackList().size() > 0;


        //设置点击动作侦听
        if (feedAvailable) {
            // These listeners flip the label's arrow up on show and down on dismiss before passing
            // the event to the builder's own listeners.
            setFeedbackData(builder.adModel, builder.sourceId, new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    feedbackView.setFeedbackIndicator("vivo_module_feedback_arrow_up.png");
                    showing = true;

                    if (builder.showListener != null) {
                        builder.showListener.onShow(dialog);
                    }
                }
            }, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    feedbackView.setFeedbackIndicator("vivo_module_feedback_arrow_down.png");
                    showing = false;
                    if (builder.dismissListener != null) {
                        builder.dismissListener.onDismiss(dialog);
                    }
                }
            }, FeedbackBuilder.getCallbackOf(builder), allowClick,FeedbackBuilder.getFeedbackCallback(builder));
        } else {
            // Without feedback, all stored listeners and the model are cleared and active becomes
            // false.
            setFeedbackData(null, null, null, null, null, false,null);
        }
        // Label text is set only when there is a model; feedAvailable is passed on to the label.
        if (builder.adModel != null) {
            feedbackView.setItem(AssetResolver.getInstance().resolvePath(builder.adModel.getIconName()),builder.adModel.getTitle(),builder.adModel.getSubtitle(),feedAvailable);
        }
        setFeedbackView(feedbackView,feedAvailable);
    }
    /**
     * Clears the label and makes it unclickable; the stored model and listeners are kept.
     */
    public void reset(){
        if (feedbackView!=null){
            feedbackView.clear();
            feedbackView.setClickable(false);
        }
    }
    public void bind(FeedbackBuilder builder){
        bindData(builder,FeedbackBuilder.isAllowClick(builder));
    }

    public void setFeedbackView(View targetView, boolean feedAvailable) {
        if (null != targetView) {
            // A view that already has a parent cannot be added elsewhere, so it is detached first.
            if (targetView.getParent() != null) {
                ((ViewGroup) targetView.getParent()).removeView(targetView);
            }
            // A click handler is attached only when feedback is available.
            if (feedAvailable) {
                targetView.setOnClickListener(new AppConfigManager() {
                    @Override
                    public void onViewClicked(View v) {
                        // The dialog needs an Activity; with any other context a click does
                        // nothing.
                        if (getContext() instanceof Activity) {
                            Activity activity = (Activity) getContext();
                            // Reads the fields at click time, so the latest values from
                            // setFeedbackData are used.
                            new AdConfig2.SplashAdListener(activity).setSourceId(sourceId).setAdModel(adModel)
                                    .setDismissListener(internalDismissListener)
                                    .setShowListener(internalShowListener)
                                    .setCallback(internalCallback)
                                    .setFeedbackCallback(feedbackCallback)
                                    .setAllowClick(active)
                                    .show();
                        }
                    }
                });
            }
            // Ensures the layout holds only this one child.
            removeAllViews();
            addView(targetView);
        }
    }

    /**
     * Overwrites every stored field, including with nulls, and always re-enables the view.
     */
    public void setFeedbackData(AdModel adModel, String sourceId,
                                DialogInterface.OnShowListener showListener,
                                DialogInterface.OnDismissListener dismissListener, AdConfig2.FeedAdListener callback, boolean allowFeedBack, DeviceInfo.FeedbackCallback feedbackCallback) {
        this.showListener = showListener;
        this.dismissListener = dismissListener;
        this.adModel = adModel;
        this.sourceId = sourceId;
        this.callback = callback;
        this.feedbackCallback = feedbackCallback;
        active = allowFeedBack;
        setEnabled(true);
    }

    /**
     * A mutable holder: fields can be set directly or through the setters before build() or
     * createView() is called.
     */
    public static class FeedbackBuilder{
        public int paddingLeft;
        public int paddingTop;
        public int paddingRight;
        public int paddingBottom;
        public int backgroundColor;
        private DeviceInfo.FeedbackCallback feedbackCallback;

        public Context context;
        public DialogInterface.OnShowListener showListener;
        public DialogInterface.OnDismissListener dismissListener;
        public String title;
        public String subtitle;
        public String tag;
        public int width = 10;
        public int height = -1;
        public float[] cornerRadii;
        public AdModel adModel;
        public String sourceId;
        private AdConfig2.FeedAdListener callback;
        private boolean allowClick;

        public FeedbackBuilder(Context context,AdModel adModel,String sourceId){
            this.context = context;
            this.adModel = adModel;
            this.sourceId = sourceId;
            initDefaults();
        }

        public FeedbackBuilder(Context context,String title,String subtitle,String tag){
            this.context = context;
            this.title = title;
            this.subtitle = subtitle;
            this.tag = tag;
            initDefaults();
        }
        /**
         * Converts the default paddings (5 dp horizontal, 2 dp vertical) and a 3 dp corner radius
         * to pixels for the builder's context. The radius fills all eight radii entries equally.
         */
        private void initDefaults() {
            paddingLeft = DisplayUtils.dp2px(context, 5.0F);
            paddingTop = DisplayUtils.dp2px(context, 2.0F);
            paddingRight = DisplayUtils.dp2px(context, 5.0F);
            paddingBottom = DisplayUtils.dp2px(context, 2.0F);
            backgroundColor = Color.parseColor("#80bbbbbb");

            float cornerRadiusPx = DisplayUtils.dp2pxFloat(context, 3.0F);
            cornerRadii = new float[]{
                    cornerRadiusPx, cornerRadiusPx, cornerRadiusPx,
                    cornerRadiusPx, cornerRadiusPx, cornerRadiusPx,
                    cornerRadiusPx, cornerRadiusPx
            };
            FeedbackHelper.isFeedA(adModel);
        }

        /**
         * Makes a plain label from tag, title and subtitle with no feedback dialog.
         */
        public FeedbackLayout build() {
            FeedbackLayout feedbackLayout = new FeedbackLayout(context);
            feedbackLayout.addItem(this,tag,title,subtitle);
            return  feedbackLayout;
        }

        public FeedbackBuilder setShowListener(DialogInterface.OnShowListener showListener) {
            this.showListener = showListener;
            return this;
        }

        public FeedbackBuilder setDismissListener(DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public FeedbackBuilder setCallback(AdConfig2.FeedAdListener callback) {
            this.callback = callback;
            return this;
        }

        public FeedbackBuilder setFeedbackCallback(DeviceInfo.FeedbackCallback callback) {
            this.feedbackCallback = callback;
            return this;
        }

        public FeedbackBuilder setAllowClick(boolean allowClick) {
            this.allowClick = allowClick;
            return this;
        }

        /**
         * Static accessors let the layout read the builder's private fields.
         */
        public static boolean isAllowClick(FeedbackBuilder builder) {
            return builder.allowClick;
        }

        public static AdConfig2.FeedAdListener getCallbackOf(FeedbackBuilder feedbackBuilder) {
            return feedbackBuilder.callback;
        }
        public static DeviceInfo.FeedbackCallback getFeedbackCallback(FeedbackBuilder feedbackBuilder) {
            return feedbackBuilder.feedbackCallback;
        }

        /**
         * Makes a label bound to the model, using feedback availability and the allowClick flag.
         */
        public FeedbackLayout createView() {
            FeedbackLayout feedbackLayout = new FeedbackLayout(context);
            feedbackLayout.bind(this);
            return feedbackLayout;
        }
    }
}
