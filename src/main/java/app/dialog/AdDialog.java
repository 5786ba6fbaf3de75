/*
 * Builds an ad popup dialog entirely in code and wires up its close controls, option tabs and ad
 * view. The constructor sets up a transparent, untitled window. It then calls initBodyLayout,
 * which assembles a RelativeLayout holding a vertical body (corner close, subclass content from
 * initContentView, bottom close) and, when AdModelUtils.hasOptions is true, a narrow column of
 * three tabs to the body's left. initData and initAdView run after that. Tapping a tab stores its
 * index in selectedOption, reports a click and opens a DeviceInfo dialog whose show and dismiss
 * events feed notifyShowState. updateLayout chooses the visible close control from layoutMode and
 * orientation, and onShow passes screen coordinates to a PositionListener.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.ad.e.e;
import com.vivo.ad.model.b;
import com.vivo.ad.model.t;
import com.vivo.ad.view.v;

import adutils.Navigator;
import adutils.AdRequester;
import adutils.ViewPositionUtils;
import adutils.AdModelUtils;
import app.util5.DisplayUtils;
import adutils.IdGenerator;

import listener.AdListener2;

import shake.DeviceInfo;
import shake.AppContext;

import wrapper.ShowListenerWrapper;

/**
 * Subclasses implement initContentView and initData, and this constructor calls both. Java runs a
 * subclass's own field initializers only after this constructor returns, so those two methods must
 * not rely on such fields.
 */
public abstract class AdDialog extends Dialog implements DialogInterface.OnShowListener {
    public LinearLayout bodyLayout;
    public RelativeLayout contentLayout;
    public TextView hintText;
    public TextView titleText;
    public TextView subtitleText;
    public Button closeButton;//底部关闭按钮
    public v anchorView;
    public AppContext adConfig;
    public t adInfo;
    public int styleIndex;
    public b adModel;//广告对象
    public String posId;//广告位ID
    public AdConfig2 actionHandler;
    public AdListener2 callback;
    /**
     * Read only by updateLayout, which handles 0 and 1. Any other value leaves the current layout
     * untouched.
     */
    private int layoutMode;//布局模式

    /**
     * Both margins are in dp and are passed to setTopMargin. The value 20 is used in mode 1 and in
     * mode 0 when orientation is 1; the value 45 is used in mode 0 for any other orientation.
     */
    private float marginNormal;
    private float marginAlt;
    public TextView buttonText;
    private Button topCloseButton;//角标关闭按钮
    /**
     * Taps on the corner close control are handled by this 25dp container rather than by
     * topCloseButton, which is made non-clickable.
     */
    private FrameLayout closeContainer;
    public TextView adDescText;
    public PositionListener positionListener;
    private DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnShowListener showListener;
    public e adView;
    /**
     * Holds 0, 1 or 2 for the first, second or third tab, set just before the feedback dialog
     * opens. It starts at 0.
     */
    public int selectedOption;
    public TextView detailText;
    public TextView labelText;
    public TextView extraText;
    private LinearLayout optionsLayout;

    /**
     * Shared by the bottom closeButton and the corner closeContainer, so both dismiss the dialog
     * the same way.
     */
    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View paramView) {
            AdDialog.this.dismiss();
        }
    };

    public AdDialog(Context context, b adData, t adInfoData, AdConfig2 handler, String id, AppContext config, AdListener2 callback, int styleIndex) {
        super(context, android.R.style.Theme_Dialog);
        layoutMode = 0;
        marginNormal = 20.0f;
        marginAlt = 45.0f;
        this.styleIndex = styleIndex;
        this.callback = callback;
        this.adModel = adData;
        this.posId = id;
        this.adInfo = adInfoData;
        this.actionHandler = handler;
        this.adConfig = config;
        // Touches outside the window do not close the dialog.
        setCanceledOnTouchOutside(false);
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        // A transparent window background means only the views built here are drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.setFeatureDrawableAlpha(0, 0);
        // Value 1 is Window.FEATURE_NO_TITLE. Android requires features to be requested before
        // content is set.
        requestWindowFeature(1);
        // The views are built first, so initData and initAdView run with bodyLayout and the close
        // controls already in place.
        initBodyLayout();
        initData();
        initAdView(adData, context);
    }

    private void showFeedbackDialog() {
        // The feedback dialog reports its own show and dismiss through
        // notifyShowState(true/false), which does nothing here unless a subclass overrides it.
        DeviceInfo feedback = new DeviceInfo(this.getContext(), adModel,posId);
        feedback.setVisibilityListener(new DeviceInfo.VisibilityListener() {
            @Override
            public void onShow() {
                AdDialog.this.notifyShowState(true);
            }

            @Override
            public void dismiss() {
                AdDialog.this.notifyShowState(false);
            }
        });
        feedback.show(selectedOption);
    }

    private void initBodyLayout() {
        contentLayout = new RelativeLayout(this.getContext());
        // The content is 266.67dp wide, and -2 (WRAP_CONTENT) lets the height follow the body.
        int width = DisplayUtils.dpToPx(this.getContext(), 266.67f);
        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(width, -2);
        bodyLayout = new LinearLayout(this.getContext());
        bodyLayout.setOrientation(LinearLayout.VERTICAL);
        // The options column is created and added before the body, and the body is placed RIGHT_OF
        // it through the column's generated id.
        if (AdModelUtils.hasOptions(adModel)) {
            View optionsView = createOptionsLayout();
            layout.addRule(RelativeLayout.ALIGN_LEFT);
            layout.addRule(RelativeLayout.ALIGN_TOP);
            layout.addRule(RelativeLayout.RIGHT_OF, optionsView.getId());
        }
        contentLayout.addView(bodyLayout, layout);
        // The call order sets the child order in bodyLayout: corner close first, then subclass
        // content, then the bottom close button.
        this.initTopClose();
        this.initContentView();
        this.initCloseButton();
    }

    private View createOptionsLayout() {
        int margin = DisplayUtils.dpToPx(getContext(), 20.0F);
        // The top offset is 20dp by default and 10dp when DisplayUtils reports orientation 2.
        // setTopMargin can replace it later.
        if (2 == DisplayUtils.getOrientation(getContext())) {
            margin = DisplayUtils.dpToPx(getContext(), 10.0F);
        }
        optionsLayout = new LinearLayout(getContext());
        optionsLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtils.dpToPx(getContext(), 16.0F), -2);
        params.topMargin = margin;
        optionsLayout.setLayoutParams(params);
        // The id must be set here so the body's RIGHT_OF rule in initBodyLayout can refer to this
        // column.
        optionsLayout.setId(IdGenerator.nextId());

        float radius = DisplayUtils.dpToPx(getContext(), 3.0F);
        // GradientDrawable reads these as x/y pairs for the top-left, top-right, bottom-right and
        // bottom-left corners. With {r,r,0,0,0,0,r,r}, only the left corners are rounded, by 3dp.
        float[] radii = new float[]{radius, radius, 0, 0, 0, 0, radius, radius};
        int smallPadding = DisplayUtils.dpToPx(getContext(), 3.0F);

        TextView optionOneText = new TextView(getContext());
        optionOneText.setText("");
        optionOneText.setId(IdGenerator.nextId());
        optionOneText.setTextColor(Color.parseColor(""));
        optionOneText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0F);
        optionOneText.setPadding(smallPadding, smallPadding, smallPadding, smallPadding);
        Drawable optionOneBackground = this.createCornerBackground(Color.parseColor(""), radii);
        optionOneText.setBackground(optionOneBackground);
        LinearLayout.LayoutParams optionOneParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView optionTwoText = new TextView(getContext());
        optionTwoText.setText("");
        optionTwoText.setTextColor(Color.parseColor(""));
        optionTwoText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0F);
        optionTwoText.setPadding(smallPadding, smallPadding, smallPadding, smallPadding);
        Drawable optionTwoBackground = this.createCornerBackground(Color.parseColor(""), radii);
        optionTwoText.setBackground(optionTwoBackground);
        LinearLayout.LayoutParams optionTwoParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The second and third tabs sit 4dp below the tab above them.
        optionTwoParams.topMargin = DisplayUtils.dpToPx(getContext(), 4.0F);

        TextView optionThreeText = new TextView(getContext());
        optionThreeText.setText("");
        optionThreeText.setTextColor(Color.parseColor(""));
        optionThreeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0F);
        optionThreeText.setPadding(smallPadding, smallPadding, smallPadding, smallPadding);
        Drawable optionThreeBackground = this.createCornerBackground(Color.parseColor(""), radii);
        optionThreeText.setBackground(optionThreeBackground);
        LinearLayout.LayoutParams optionThreeParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        optionThreeParams.topMargin = DisplayUtils.dpToPx(getContext(), 4.0F);
        // This add order matches the indexes the click listeners store: first tab 0, second 1,
        // third 2.
        optionsLayout.addView(optionOneText, optionOneParams);
        optionsLayout.addView(optionTwoText, optionTwoParams);
        optionsLayout.addView(optionThreeText, optionThreeParams);

        contentLayout.addView(optionsLayout);

        // 点击选项时记录其序号并上报，再打开弹窗
        optionTwoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOption = 1;
                // The click is reported before the feedback dialog opens, and selectedOption is
                // already updated so the dialog receives the tapped index.
                AdRequester.reportClick(adModel, posId);
                refreshOptions(AdDialog.this);
            }
        });

        optionOneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOption = 0;
                AdRequester.reportClick(adModel, posId);
                refreshOptions(AdDialog.this);
            }
        });

        optionThreeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOption = 2;
                AdRequester.reportClick(adModel, posId);
                refreshOptions(AdDialog.this);
            }
        });

        return optionsLayout;
    }


    /**
     * Opens the feedback dialog for the given instance using whatever selectedOption it currently
     * holds.
     */
    public static void refreshOptions(final AdDialog adDialog) {
        adDialog.showFeedbackDialog();
    }

    @Override
    public void onShow(DialogInterface paramDialogInterface) {
        // Runs only after setPositionListener has installed a ShowListenerWrapper as the show
        // listener. Both arrays need at least two entries. For example, location (100,200) and
        // adLocation (30,10) report 100, 200, 130, 210.
        if (positionListener != null && anchorView != null) {
            int[] location = ViewPositionUtils.getViewLocation(anchorView);
            int[] adLocation = ViewPositionUtils.getAnchorLocation(anchorView);
            if (location != null && location.length > 1)
                if (adLocation != null && adLocation.length > 1) {
                    positionListener.onPositionChanged(paramDialogInterface, location[0], location[1],
                            adLocation[0] + location[0], adLocation[1] + location[1]);
                }
        }
    }

    /**
     * initAdView reads this listener, so a value set after construction takes effect only the next
     * time initAdView runs.
     */
    public void setDismissListener(OnDismissListener paramOnDismissListener) {
        this.dismissListener = paramOnDismissListener;
    }

    /**
     * Does nothing when the model has no options or the column has not been built. The margin is
     * given in dp and converted to px; for example, 45 becomes dpToPx(45).
     */
    public void setTopMargin(float margin) {
        if (!AdModelUtils.hasOptions(this.adModel)) {
            return;
        }
        if (this.optionsLayout != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.optionsLayout.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.dpToPx(this.getContext(), margin);
            this.optionsLayout.setLayoutParams(layoutParams);
        }

    }

    public abstract void initContentView();

    public abstract void initData();

    /**
     * Applies the mode at once. This relies on closeButton and closeContainer, which the
     * constructor has already created.
     */
    public void setLayoutMode(int mode) {
        this.layoutMode = mode;
        this.updateLayout();
    }

    public void initCloseButton() {
        closeButton = new Button(this.getContext());
        Drawable closeIcon = Navigator.loadDrawable(this.getContext(), "vivo_module_cha_ui_bottom_close.png");
        closeButton.setBackgroundDrawable(closeIcon);
        // The bottom close button is 33dp square, 27dp below the content and centred. updateLayout
        // may later change its top margin.
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(this.getContext(), 33.0f),  DisplayUtils.dpToPx(this.getContext(), 33.0f));
        closeParams.topMargin = DisplayUtils.dpToPx(this.getContext(), 27.0f);
        closeParams.gravity = Gravity.CENTER_HORIZONTAL;
        closeButton.setLayoutParams(closeParams);
        bodyLayout.addView(closeButton);
        closeButton.setOnClickListener(this.closeClickListener);
    }

    public void initAdView(b model, Context context) {
        // The builder receives the show and dismiss listeners as they stand when this runs.
        e.u3dde builder = new e.u3dde(context, model,posId);
        builder.ۆ(showListener);
        builder.Ṙ(dismissListener);
        // On the first call the view is created, given a fresh id and attached to anchorView at
        // its right edge. Later calls pass the new builder to the existing view instead.
        if (adView == null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            adView = builder.㯩();
            adView.setId(IdGenerator.nextId());
            anchorView.addView(adView, params);
        } else {
            adView.ࡂ(builder);
        }
    }


    public void setPositionListener(PositionListener paramPositionListener) {
        this.positionListener = paramPositionListener;
        this.setOnShowListener(new ShowListenerWrapper<>(this));
    }

    /**
     * Like the dismiss listener, this is picked up only when initAdView runs.
     */
    public void setShowListener(OnShowListener paramOnShowListener) {
        this.showListener = paramOnShowListener;
    }

    /**
     * Empty hook for subclasses.
     */
    public void onRequestDone(boolean isBoolean) {

    }

    /**
     * Called with true when the feedback dialog shows and false when it is dismissed. It does
     * nothing here.
     */
    public void notifyShowState(boolean isBoolean) {
    }

    public Drawable createCornerBackground(int color, float[] cornerRadii) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadii(cornerRadii);
        return gradientDrawable;
    }

    /**
     * Mode 0 with orientation 1 shows the bottom button (27dp margin) and uses an options margin
     * of 20. Mode 0 with any other orientation shows only the corner close and uses a margin of
     * 45, and params goes unused. Mode 1 always shows the bottom button, with a 27dp margin for
     * orientation 1 and 13dp otherwise, and an options margin of 20.
     */
    public void updateLayout() {
        int size = DisplayUtils.dpToPx(this.getContext(), 33.0f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        int orientation = DisplayUtils.getOrientation(this.getContext());

        if (this.layoutMode == 0) {
            if (orientation == 1) {
                params.topMargin = DisplayUtils.dpToPx(this.getContext(), 27.0f);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                this.closeButton.setLayoutParams(params);
                closeButton.setVisibility(View.VISIBLE);
                closeContainer.setVisibility(View.GONE);
                setTopMargin(marginNormal);
            } else {
                closeContainer.setVisibility(View.VISIBLE);
                closeButton.setVisibility(View.GONE);
                setTopMargin(marginAlt);
            }
        } else if (this.layoutMode == 1) {
            closeButton.setVisibility(View.VISIBLE);
            closeContainer.setVisibility(View.GONE);

            if (orientation == 1) {
                params.topMargin = DisplayUtils.dpToPx(this.getContext(), 27.0f);
            } else {
                params.topMargin = DisplayUtils.dpToPx(this.getContext(), 13.0f);
            }
            params.gravity = Gravity.CENTER_HORIZONTAL;
            this.closeButton.setLayoutParams(params);
            this.setTopMargin(marginNormal);
        }
    }

    public void initTopClose() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtils.dpToPx(this.getContext(), 15.33f),
                DisplayUtils.dpToPx(this.getContext(), 15.33f));
        // The 15.33dp icon is centred vertically at the right of its 25dp container.
        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        topCloseButton = new Button(this.getContext());
        // A non-clickable child does not consume the touch, so the tap reaches closeContainer's
        // listener.
        topCloseButton.setClickable(false);
        Drawable closeIcon = Navigator.loadDrawable(this.getContext(), "vivo_module_cha_ui_top_close.png");
        topCloseButton.setBackgroundDrawable(closeIcon);
        topCloseButton.setLayoutParams(params);
        LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(this.getContext(), 25.0f), DisplayUtils.dpToPx(this.getContext(), 25.0f));
        closeParams.gravity = Gravity.RIGHT;
        this.closeContainer = new FrameLayout(this.getContext());
        closeContainer.setLayoutParams(closeParams);
        closeContainer.addView(topCloseButton);
        bodyLayout.addView(closeContainer);
        closeContainer.setOnClickListener(closeClickListener);
    }

    /**
     * Receives the dialog, the anchor view's x and y, and those coordinates offset by the anchor
     * location.
     */
    public interface PositionListener {
        void onPositionChanged(DialogInterface paramDialogInterface, int paramInt1, int paramInt2, int paramInt3, int paramInt4);
    }
}
