/*
 * Displays a measurement result passed in through Intent extras: the measured height in a single
 * text view and four secondary values (distance, body height, look-up and look-down angles) in a
 * two-column grid. onActivityReady reads the extras, then initViews, initListeners and init run in
 * that order; init sends a statistics event, may request a banner ad through UsageThrottle and
 * ServiceManager, and builds MeasureResult items by pairing the values with titleResIds and
 * resultIconResIds by index. The back and again buttons both send a scan_use_function event and
 * finish, while the error row opens MeasureErrorActivity.
 */
package app.measure.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.module.identify.R;
import app.ui.recyclerdecor.GridSpacingItemDecoration;
import app.identify.adapter.MeasureResultAdapter;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.tokxwyuew2.wtho1.guide.MeasureErrorDialog;

import app.core2.UsageThrottle;

import ads.core.ServiceManager;

import model.MeasureResult;

import app.dialog3.AlertBuilder;

import annotation.NonNull3;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core2.IdentifyHelper;

/**
 * 测量结果页
 */
public class MeasureResultActivity extends BaseActivity {

    /**
     * 测量结果列表
     */
    private List<MeasureResult> resultList;

    private MeasureErrorDialog resultAdapter;

    private LinearLayout errorLayout;

    private RecyclerView resultRecycler;

    private ImageView backImage;

    private TextView valueText;

    private TextView againText;

    /**
     * Extras stay null when the Intent lacks them; only measureHeight gets a "0" fallback, the
     * other four reach MeasureResult as null.
     */
    private String measureHeight;

    private String measureDistance;

    private String bodyHeight;

    private String lookUpAngle;

    private String lookDownAngle;

    /**
     * Slots 0 to 3 hold distance, body height, look-up and look-down, and must line up with
     * titleResIds and resultIconResIds because init indexes all three with the same i.
     */
    private String[] resultValues;

    /**
     * 标题资源ID
     **/
    private int[] titleResIds = {R.string.pub_identify_horizontal_distance, R.string.pub_identify_body_height, R.string.pub_identify_look_up, R.string.pub_identify_look_down};

    /**
     * 背景资源ID
     **/
    private int[] backgroundResIds = {R.drawable.pub_identify_4_radius_7dp_ff2e0d_tof84a30_bg, R.drawable.pub_identify_4_radius_7dp_ff8f0b_to_ffc21a_bg, R.drawable.pub_identify_4_radius_7dp_4084f8_to_74bafc_bg, R.drawable.pub_identify_4_radius_7dp_fb3465_to_fd649e_bg, R.drawable.pub_identify_4_radius_7dp_4d6aff_to_84a3ff_bg};

    /**
     * 图标资源ID
     **/
    private int[] iconResIds = {R.drawable.pub_identify_4_measure_height_icon, R.drawable.pub_identify_4_measure_distance_icon, R.drawable.pub_identify_4_body_height_icon, R.drawable.pub_identify_4_look_up_icon, R.drawable.pub_identify_4_look_down_icon};


    /**
     * 测量结果iconResID
     **/
    private int[] resultIconResIds = {R.drawable.pub_identify_4_measure_result_distance_icon, R.drawable.pub_identify_4_measure_result_body_height_icon, R.drawable.pub_identify_4_measure_result_look_up_icon, R.drawable.pub_identify_4_measure_result_look_down_icon};


    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_fff5f8fa);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_result;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        //允许应用程序在System UI可见的情况下改变状态栏图标及文字颜色
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // LAYOUT_FULLSCREEN lets the layout extend under the status bar, and LIGHT_STATUS_BAR
            // only exists from API 23, which is why the SDK check wraps the call.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Without an Intent all five fields stay null and the screen falls back to "0" and empty
        // grid values.
        if (getIntent() != null) {
            measureHeight = getIntent().getStringExtra("measureHeight");
            measureDistance = getIntent().getStringExtra("measureDistance");
            bodyHeight = getIntent().getStringExtra("bodyHeight");
            lookUpAngle = getIntent().getStringExtra("lookUpAngle");
            lookDownAngle = getIntent().getStringExtra("lookDownAngle");
        }
        // The views must be bound before initListeners and init touch them.
        initViews();
        initListeners();
        init();

    }

    private void initViews() {
        backImage = findViewById(R.id.iv_back);
        errorLayout = findViewById(R.id.ll_error);
        resultRecycler = findViewById(R.id.rv_result);
        againText = findViewById(R.id.tv_again);
        valueText = findViewById(R.id.tv_value);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backImage, this::onBackClick);
        QfqFunctionUtil.setClickEvent(errorLayout, this::openErrorActivity);
        QfqFunctionUtil.setClickEvent(againText, this::onAgainClick);
    }

    private void init() {
        QfqStatistics.create("measure_function").params("measure_function", "result").send();
        // The ad request is made only when checkAndCount returns true for these two keys; the
        // banner is loaded through an AlertBuilder tagged ranging_result_interaction, with null as
        // the second argument.
        if (UsageThrottle.getInstance().checkAndCount( "measure_number_of_use", "MEASURE_IS_FIRST_PERMANENT_UNLOCK")) {
            AlertBuilder builder = new AlertBuilder(this);
            builder.setDescription("ranging_result_interaction");
            // Like showInteraction, this call checks getAdLoader for null first.
            if (ServiceManager.getAdLoader() != null) {
                ServiceManager.getAdLoader().loadBannerAd(builder, null);
            }
        }

        // Covers both null and empty, so a missing extra shows "0" instead of a blank field.
        if (StringUtils.isEmpty(measureHeight)) {
            valueText.setText("0");
        }else {
            valueText.setText(measureHeight);
        }

        if (resultValues == null) {
            // Allocated once and overwritten on every init, always with four slots.
            resultValues = new String[4];
        }
        resultValues[0] = measureDistance;
        resultValues[1] = bodyHeight;
        resultValues[2] = lookUpAngle;
        resultValues[3] = lookDownAngle;

        if (resultList == null) {
            resultList = new ArrayList<>();
        }
        // Cleared so that a repeated init rebuilds the four items instead of appending another
        // set.
        resultList.clear();
        for (int i = 0; i < resultValues.length; i++) {
            MeasureResult result = new MeasureResult();
            result.setContent(resultValues[i]);
            result.setDesc(getResources().getString(titleResIds[i]));
            result.setIconResId(resultIconResIds[i]);
            resultList.add(result);
        }
        // Two columns, so the four results form two rows.
        resultRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        resultRecycler.setAdapter(new MeasureResultAdapter(resultList, this));
        // The span count 2 here must match the GridLayoutManager above for the 12dp spacing to
        // fall between the right columns.
        resultRecycler.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(12), 2, false));
    }

    private void onAgainClick() {
        // When getIdentifyName returns an empty name for 7, no event is sent, but the activity
        // still finishes.
        String category = IdentifyHelper.getInstance().getIdentifyName(this, 7);
        if (!StringUtils.isEmpty(category)) {
            // The measure_desc value measAgain, versus clickback4 in onBackClick, is what
            // separates the two exits in the statistics.
            QfqStatistics.create("scan_use_function").params("use_function_category", category).params("measure_desc", "measAgain").send();
        }
        finish();
    }

    private void onBackClick() {
        String category = IdentifyHelper.getInstance().getIdentifyName(this, 7);
        if (!StringUtils.isEmpty(category)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", category).params("measure_desc", "clickback4").send();
        }
        finish();
    }

    /**
     * Starts the error page on top of this one, so pressing back there returns here.
     */
    private void openErrorActivity() {
        Intent intent = new Intent(this, MeasureErrorActivity.class);
        startActivity(intent);
    }

    /**
     * Builds the same banner request as init but without the UsageThrottle check.
     */
    private void showInteraction() {
        if (ServiceManager.getAdLoader() != null) {
            AlertBuilder builder = new AlertBuilder(this);
            builder.setDescription("ranging_result_interaction");
            ServiceManager.getAdLoader().loadBannerAd(builder, null);

        }
    }

}
