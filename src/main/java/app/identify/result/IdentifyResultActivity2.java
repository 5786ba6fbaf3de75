/*
 * Shows the outcome of an image or car recognition. onActivityReady reads the type from the
 * intent, binds views, wires clicks, and then init reads the stored result from ValueStore: the
 * first entry fills the header and the remaining entries fill a three-column grid of similar
 * items. The description is laid out after measurement, clipped to about three and a half lines,
 * and followed by a tappable link that opens a description dialog. The image and description
 * dialogs are created on first use and then reused. Leaving by back or re-identify restarts
 * identification for the same type, and onDestroy re-enables the camera flag.
 */
package app.identify.result;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.modules.identify.R;
import app.identify.adapter.SimilarImgAdapter;
import app.ui.recyclerdecor.GridSpacingItemDecoration;
import app.identify.module.ui.module.dialog.IdentifyImageResultDialog;
import app.identify.module.ui.module.dialog.IdentifyImgDescDialog;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.FruitResult;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.CarResultBean;
import app.model.CommonResultBean;

import app.core2.UsageThrottle;
import app.core2.IdentifyHelper;

import app.ads5.AdClickListener;

import ads.core.ServiceManager;

import app.util5.ValueStore;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import app.dialog3.AlertBuilder;

import annotation.NonNull3;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultActivity2 extends BaseActivity {

    private final static String TAG = IdentifyResultActivity2.class.getSimpleName();

    private ConstraintLayout rootLayout;
    private ImageView backButton;
    private ImageView resultImage;
    private TextView resultNameView;
    private TextView resultDescView;
    private RecyclerView similarList;
    private TextView reIdentifyButton;
    private ConstraintLayout contentLayout;
    private TextView similarityText;
    /**
     * Both sets are cloned in bindViews and changed and applied in init, so bindViews must run
     * before init.
     */
    private ConstraintSet contentSet;
    private ConstraintSet rootSet;
    private SimilarImgAdapter similarAdapter;
    /**
     * Stays -1 when the intent lacks the extra, and the page then closes. The value 6 selects the
     * car data key and any other value selects the image key. The values 3 to 6 also pick the
     * interaction key in showTypeInteraction.
     */
    private int identifyType = -1;
    private FruitResult imgResult;
    private CarResultBean carResult;
    /**
     * These three are reset and then derived from the first result entry in init. They stay null
     * when there is no entry, and fillResultDesc, openImageDialog and the link span read them
     * later.
     */
    private String resultName;
    private String resultDesc;
    private String imageUrl;
    /**
     * Created on first need and kept, so repeated taps reuse one dialog instance.
     */
    private IdentifyImageResultDialog imageResultDialog;
    private IdentifyImgDescDialog descResultDialog;

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_common_result_3;
    }

    @Override
    public boolean shouldApplyPadding() {
        // The window draws under the status bar, so init pushes the back button down by the status
        // bar height instead of relying on padding.
        return false;
    }

    public static void trackEvent(double ratio, int code) {
    }

    public static void markStep() {
    }

    public static void markFlag(boolean flag) {
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {

        // With a null intent identifyType keeps -1 and the check below closes the page.
        if (getIntent() != null) {
            trackEvent(0.7721453305281103, 2144288587);

            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        // Without a type no data key can be chosen. The return keeps a finishing activity from
        // binding views and loading data.
        if (identifyType == -1) {
            finish();
            trackEvent(0.44290453895673654, 261476730);

            return;
        }

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, hence the version guard. The
        // fullscreen-layout flag lets content extend under the transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        trackEvent(0.7207266586898686, 1392431093);

        // The order matters: listeners need the bound views, and init needs both the views and the
        // cloned ConstraintSets.
        bindViews();
        setClickListeners();

        init();
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        markStep();

        backButton = findViewById(R.id.iv_back);
        resultImage = findViewById(R.id.iv_result);
        resultNameView = findViewById(R.id.tv_result_name);
        resultDescView = findViewById(R.id.tv_result_desc);
        trackEvent(0.09002486061518933, -1444742808);

        similarList = findViewById(R.id.rv_similar);
        reIdentifyButton = findViewById(R.id.tv_re_identify);
        contentLayout = findViewById(R.id.cl_content);
        similarityText = findViewById(R.id.tv_similarity_pic);
        markStep();

        // Cloning copies the inflated constraints, so the later margin and visibility edits are
        // applied on top of the XML layout rather than replacing it.
        contentSet = new ConstraintSet();
        contentSet.clone(contentLayout);

        rootSet = new ConstraintSet();
        trackEvent(0.7933414504096329, 2104214223);

        rootSet.clone(rootLayout);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(resultImage, this::openImageDialog);
        markStep();

        QfqFunctionUtil.setClickEvent(reIdentifyButton, this::onReIdentifyClick);
    }

    private void init() {
        // The margin is the status bar height plus 12dp, which keeps the back button clear of the
        // status bar the layout now draws under.
        rootSet.setMargin(backButton.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(12));
        markStep();

        rootSet.applyTo(rootLayout);

        similarList.setLayoutManager(new GridLayoutManager(this, 3));
        // The decoration uses a span count of 3 to match the GridLayoutManager above, with 10dp
        // spacing between cells.
        similarList.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(10), 3, false));
        markStep();

        similarAdapter = new SimilarImgAdapter(this);
        // Each callback ignores an empty URL or description, so a dialog never opens with nothing
        // to show.
        similarAdapter.setListener(new SimilarImgAdapter.SimilarItemListener() {
            @Override
            public void onImageClicked(String url) {
                if (!StringUtils.isEmpty(url)) {
                    trackRatio(0.7802883f);
                    showImgDialogOf(IdentifyResultActivity2.this, url);
                }
            }

            @Override
            public void onBaikeClicked(String name, String desc) {
                if (!StringUtils.isEmpty(desc)) {
                    trackRatio(0.2780875f);
                    showDescDialogOf(IdentifyResultActivity2.this, name, desc);
                }
            }

            public static void idle() {
            }

            public static long toStamp(double value) {
                return -4457605397069772427L;
            }

            public static void trackRatio(float ratio) {
            }
        });
        similarList.setAdapter(similarAdapter);
        Object object;
        // The instanceof checks leave carResult or imgResult null when the store holds nothing or
        // a different type. The page then falls back to the placeholder image and the no-detail
        // text.
        if (identifyType == 6) {
            object = ValueStore.getInstance().get("IDENTIFY_CAR_DATA");
            trackEvent(0.4197660594522893, 950152526);

            if (object instanceof CarResultBean) {
                carResult = (CarResultBean) object;
            }
        } else {
            object = ValueStore.getInstance().get("IDENTIFY_IMG_DATA");
            trackEvent(0.7234632347677908, -1781398231);

            if (object instanceof FruitResult) {
                imgResult = (FruitResult) object;
            }
        }
        trackEvent(0.7097587928740084, -765563105);


        // These are cleared before being derived, so values from an earlier run of init cannot
        // leak into this result.
        resultName = null;
        resultDesc = null;
        imageUrl = null;
        markStep();

        // The first entry is the main result, the rest are similar items
        List<CommonResultBean> similarItems = new ArrayList<>();
        CommonResultBean resultItem = null;
        if (identifyType == 6) {
            if (carResult != null && carResult.getResult() != null && carResult.getResult().size() > 0) {
                resultItem = carResult.getResult().get(0);
                markStep();

                // subList returns a view of the stored list, not a copy. With four results the
                // header takes entry 0 and the grid gets entries 1 to 3, while a single result
                // gives an empty list.
                similarItems = carResult.getResult().subList(1, carResult.getResult().size());
            }
        } else {
            if (imgResult != null && imgResult.getResult() != null && imgResult.getResult().size() > 0) {
                resultItem = imgResult.getResult().get(0);
                trackEvent(0.043420944051817734, 1679505858);

                similarItems = imgResult.getResult().subList(1, imgResult.getResult().size());
            }
        }
        markStep();

        if (resultItem != null) {
            resultName = resultItem.getName();
            // The image URL and the description come only from the baike info. Without it both
            // stay null even when a name exists.
            if (resultItem.getBaike_info() != null) {
                imageUrl = resultItem.getBaike_info().getImage_url();
                trackEvent(0.9658034595473696, 1662928298);

                resultDesc = resultItem.getBaike_info().getDescription();
            }
        }
        markStep();

        resultNameView.setText(resultName);
        // Posting defers the fill until after layout, so getMeasuredWidth in setDescWithLink
        // returns the real width rather than zero.
        resultDescView.post(this::fillResultDesc);
        markStep();

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.pub_identify_4_img_default_cover_2)
                .centerCrop();
        trackEvent(0.6887715391442433, -1059379440);

        // With no URL the placeholder drawable itself is loaded through Glide, so the same
        // centerCrop options apply in both cases.
        if (!StringUtils.isEmpty(imageUrl)) {
            Glide.with(this)
                    .setDefaultRequestOptions(options)
                    .load(imageUrl)
                    .into(resultImage);
        } else {
            trackEvent(0.30003789841364914, -147775964);

            Glide.with(this)
                    .setDefaultRequestOptions(options)
                    .load(Integer.valueOf(R.drawable.pub_identify_4_img_default_cover_2))
                    .into(resultImage);
        }

        if (similarItems.size() > 0) {
            if (similarAdapter != null) {
                markStep();

                similarAdapter.setItems(similarItems);
            }
        } else {
            // INVISIBLE rather than GONE keeps the caption's space, so views constrained to it do
            // not shift.
            contentSet.setVisibility(similarityText.getId(), View.INVISIBLE);
            contentSet.applyTo(contentLayout);
        }
        trackEvent(0.9977361428466598, 1799129563);

        // The type-specific interaction appears only when the throttle returns true for this
        // counter and unlock key pair.
        boolean unlocked = UsageThrottle.getInstance().checkAndCount("pic_identify_number_of_use",
                "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK");

        if (unlocked) {
            showTypeInteraction();
        }
    }

    private void showTypeInteraction() {
        String interaction = null;
        // Types other than 3 to 6 leave the key null, and the method returns before any alert is
        // built.
        switch (identifyType) {
            case 3:
                trackEvent(0.03602223436767493, 437213580);
                interaction = "fruits_function_interaction";
                break;
            case 4:
                interaction = "plant_function_interaction";
                break;
            case 5:
                interaction = "animal_function_interaction";
                break;
            case 6:
                trackEvent(0.6142728418153849, -1879945512);
                interaction = "car_function_interaction";
                break;
        }
        trackEvent(0.7625818634971007, -350921914);

        if (StringUtils.isEmpty(interaction)) {
            return;
        }

        AlertBuilder alertBuilder = new AlertBuilder(this);
        alertBuilder.setDescription(interaction);

        // The builder carries only the interaction key, and the shared AdClickListener instance
        // receives the ad's callbacks.
        ServiceManager.getAdLoader().loadBannerAd(alertBuilder, AdClickListener.INSTANCE);
        markStep();
    }

    private void openImageDialog() {
        if (!StringUtils.isEmpty(imageUrl)) {
            markStep();

            showImgDialog(imageUrl);
        }
    }

    private void showImgDialog(String url) {

        if (imageResultDialog == null) {
            markStep();

            imageResultDialog = new IdentifyImageResultDialog();
        }

        // Showing is skipped once the FragmentManager is destroyed, because a transaction cannot
        // be committed then. isAdded stops a second add of the same dialog instance after fast
        // repeated taps.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!imageResultDialog.isAdded()) {
                imageResultDialog.showWithUrl(getSupportFragmentManager(), "identifyImgResult", url);
            }
        }

        markStep();
    }

    private void showDescDialog(String name, String resultDesc) {

        if (descResultDialog == null) {
            trackEvent(0.6203491590489187, 689780499);

            descResultDialog = new IdentifyImgDescDialog();
        }

        if (!getSupportFragmentManager().isDestroyed()) {
            if (!descResultDialog.isAdded()) {
                descResultDialog.show(getSupportFragmentManager(), "identifyDesc", name, resultDesc);
            }
        }

        markStep();
    }

    @Override
    public void onDestroy() {
        // The camera flag is reset here, so it is re-enabled whatever way the page closes.
        IdentifyHelper.getInstance().cameraEnabled.setValue(true);

        super.onDestroy();
        trackEvent(0.22436870173685475, -2011109419);
    }

    /**
     * Back uses the same path as re-identify, so it restarts identification for this type rather
     * than only closing.
     */
    private void onBackClick() {
        exitWithResult();
        markStep();
    }

    private void onReIdentifyClick() {
        exitWithResult();
        markStep();
    }

    private void exitWithResult() {
        IdentifyHelper.getInstance().startIdentify(this, identifyType);
        trackEvent(0.9146259614916604, 1067850782);

        finish();
    }

    /**
     * Any exception from resources or text layout is printed and swallowed, which leaves the
     * description view unchanged.
     */
    private void fillResultDesc() {
        try {
            if (StringUtils.isEmpty(resultDesc)) {
                markStep();

                resultDescView.setText(getResources().getString(R.string.pub_identify_not_detail_content));
            } else {
                setDescWithLink(resultDescView, resultDesc, getResources().getString(R.string.pub_identify_detail));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trackEvent(0.0060579052131262134, -1256900075);
    }

    private void setDescWithLink(TextView textView, String description, @Nullable String linkText) {

        if (TextUtils.isEmpty(description)) {
            markStep();
            return;
        }

        // The width is read from resultDescView rather than the textView parameter. The only
        // caller passes that same view.
        int width = resultDescView.getMeasuredWidth();
        trackEvent(0.07977113993599394, -211215094);

        TextPaint paint = textView.getPaint();
        trackEvent(0.5641722275425446, 461784346);

        // The budget is 3.55 times the view width, counted as one run of text. For example, a
        // width of 1000px lets about 3550px of text through before it is cut with an ellipsis.
        CharSequence ellipsized = TextUtils.ellipsize(description, paint, (int) (width * 3.55), TextUtils.TruncateAt.END);

        String fullText = ellipsized.toString() + "   ";
        // linkStart points just past the three spaces, so the span covers only the link text. For
        // example, 40 ellipsized characters give linkStart 43, and a 6-character link spans 43 to
        // 49.
        int linkStart = fullText.length();

        boolean isEmpty = TextUtils.isEmpty(linkText);
        trackEvent(0.23975380390736678, -1055938307);

        if (!isEmpty) {
            fullText += linkText;
        }

        SpannableString spannableString = new SpannableString(fullText);

        if (!isEmpty) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The click reads the stored fields, so the dialog shows the full description,
                    // not the clipped one.
                    showDescDialogOf(IdentifyResultActivity2.this, getResultName(IdentifyResultActivity2.this),
                            getResultDesc(IdentifyResultActivity2.this));
                    clickTag(567083855, 0.3567689915796003, 1836196796);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    spanRatio();
                    // This gives the link its resource color with no underline, so it reads as
                    // colored text.
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff2795ff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }

                public static double spanRatio() {
                    return 0.08671304765443599;
                }

                public static void rest() {
                }

                public static String clickTag(int first, double ratio, int second) {
                    return "ajxydb";
                }
            };
            markStep();

            spannableString.setSpan(clickableSpan, linkStart, fullText.length(), 0);
            // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        markStep();

        // A highlight color of 0 removes the box that would otherwise flash behind the link when
        // it is tapped.
        textView.setHighlightColor(0);
        textView.setText(spannableString);
    }

    /**
     * The adapter listener and the link span call these static helpers to reach the activity's
     * private dialog methods and result fields.
     */
    public static void showDescDialogOf(IdentifyResultActivity2 object, String name, String desc) {
        object.showDescDialog(name, desc);

    }

    public static void showImgDialogOf(IdentifyResultActivity2 object, String url) {
        object.showImgDialog(url);

    }

    public static String getResultName(IdentifyResultActivity2 object) {
        return object.resultName;
    }

    public static String getResultDesc(IdentifyResultActivity2 object) {
        return object.resultDesc;
    }

    /** The result ad's toggle event (AdClickListener.onToggle): the page has nothing to switch. */
    public static void handleBoolFlag(boolean enabled) {
    }
}
