/*
 * Shows a general object recognition result that arrives as a serializable intent extra under
 * "resultData". onActivityReady reads the extra, binds the views and the back button, and then
 * init fills them. The cover image prefers the encyclopedia image URL and falls back to decoding
 * the original file. The other views get the keyword, a two-decimal score, the root category, and
 * the description or a fallback string. A null result leaves every view at its layout default.
 */
package app.identify.audit;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.modules.identify.R;
import app.identify.guide.CustomRoundImageView;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.GeneralResult;

import annotation.NonNull3;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识物结果页
 */
public class AuditScanResultActivity extends BaseActivity {
    /**
     * 返回键
     */
    private ImageView backButton;
    /**
     * 名称文本
     */
    private TextView nameText;
    /**
     * 置信度值
     */
    private TextView confidenceText;
    /**
     * 覆盖图
     */
    private CustomRoundImageView coverImage;
    /**
     * 分类值
     */
    private TextView categoryText;
    /**
     * 描述值
     */
    private TextView descText;
    /**
     * 识别结果
     */
    private GeneralResult result;

    /**
     * Does nothing when no result was passed. Otherwise each field is set only when its source is
     * non-empty.
     */
    private void init() {
        if (result != null) {
            probeLong(2012244789, -1267024628, -2821774096785479462L);
            // The remote image wins. The local file is decoded only when encyclopedia info is
            // missing or its URL is empty.
            if (result.getBaike_info() != null && !StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                Glide.with(this)
                        .load(result.getBaike_info().getImage_url())
                        .into(coverImage);
            } else {
                probe(0.3718238F, -325401306, -8785219726780473352L, "avwfgvvow");
                //显示原图
                if (!StringUtils.isEmpty(result.getOriginFilePath())) {
                    Bitmap bitmap = ImageUtils.getBitmap(result.getOriginFilePath());
                    if (bitmap != null) {
                        coverImage.setImageBitmap(bitmap);
                    }
                }
            }
            probeDouble(0.15031484503979875);

            if (!StringUtils.isEmpty(result.getKeyword())) {
                nameText.setText(result.getKeyword());
            }

            // Rounds half up to two places and prints without exponent notation. A score of 0.8765
            // shows as "0.88", and 0.125 shows as "0.13". It is shown as a plain number with no
            // percent sign.
            String format = new BigDecimal(result.getScore())
                    .setScale(2, RoundingMode.HALF_UP)
                    .toPlainString();
            probeFloat(-1489390301547530766L, 1735496543, 0.06852109353007596);

            if (!StringUtils.isEmpty(format)) {
                confidenceText.setText(format);
            }

            if (!StringUtils.isEmpty(result.getRoot())) {
                probeLong(364211680, -1273208475, 6227013045022103490L);
                categoryText.setText(result.getRoot());
            }

            // Falls back to a fixed string, so this view is always overwritten when a result
            // exists, unlike name and category.
            if (result.getBaike_info() != null && !StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                probeLong(-988298584, -1519008460, 5291587382783202816L);
                descText.setText(result.getBaike_info().getDescription());
            } else {
                descText.setText(getString(R.string.pub_identify_no_description));
            }
        }
    }

    /**
     * Binds the view fields. This must run before bindClickListeners and init, which both read
     * them.
     */
    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        probeFloat(5539269950647510372L, -1140218620, 0.9498032393754644);
        coverImage = findViewById(R.id.iv_cover);
        nameText = findViewById(R.id.tv_name);
        confidenceText = findViewById(R.id.tv_confidence_value);
        categoryText = findViewById(R.id.tv_category_value);
        probeInt(0.5850277F, 0.46386896722413196, 0.3190910535931367);
        descText = findViewById(R.id.tv_desc_value);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_scan_result;
    }

    @Override
    public int getStatusBarColor() {
        return android.graphics.Color.BLACK;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        // A missing extra leaves result null, so init skips all filling. An extra of another type
        // would make the cast throw.
        if (getIntent() != null) {
            probeInt(0.7431666F, 0.18025810756335559, 0.03369558192591615);
            result = (GeneralResult) getIntent().getSerializableExtra("resultData");
        }

        initViews();
        bindClickListeners();
        init();
    }

    private void bindClickListeners() {
        // The back button only finishes this activity.
        QfqFunctionUtil.setClickEvent(backButton, this::goBack);
        probe(0.23656946F, 59620344, 5309874473053465152L, "grcbwkon");
    }

    private void goBack() {
        finish();
        probeDouble(0.13329975462750632);
    }

    /**
     * 返回固定值的占位方法
     */
    public static long probeLong(int first, int second, long value) {
        return -6959370868244307897L;
    }

    /**
     * 不做任何处理的占位方法
     */
    public static void probe(float ratio, int count, long value, String tag) {}

    /**
     * 返回固定值的占位方法
     */
    public static float probeFloat(long value, int count, double ratio) {
        return 0.79651463F;
    }

    /**
     * 返回固定值的占位方法
     */
    public static double probeDouble(double ratio) {
        return 0.4699242006054778;
    }

    /**
     * 返回固定值的占位方法
     */
    public static int probeInt(float ratio, double first, double second) {
        return -497774772;
    }
}
