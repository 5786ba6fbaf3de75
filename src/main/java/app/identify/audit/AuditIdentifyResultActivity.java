/*
 * Shows the result of a fruit-style image identification. It reads the original picture path and
 * an identify type from the launching intent, and closes at once unless the type is 4 or 5. It
 * shows the original picture, then takes a FruitResult that was left in ValueStore under
 * AUDIT_IDENTIFY_IMG_DATA. It fills the name, similarity and encyclopedia views from the first
 * entry, or shows an unknown state when the list is empty. It then writes a history row and posts
 * a refresh event. onActivityReady must bind the views before init runs, because init writes
 * straight into the view fields.
 */
package app.identify.audit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.DecimalFormat;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.modules.identify.R;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.FruitResult;
import app.model.CommonResultBean;

import app.core2.HistoryManager;

import app.util5.ValueStore;

import event.MessageEvent;

import com.bumptech.glide.Glide;

import app.model2.RankedItem;

import bus.EventBusManager;

import annotation.NonNull3;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识果结果页
 */
public class AuditIdentifyResultActivity extends BaseActivity {
    /**
     * 首页按钮
     */
    private ImageView indexButton;
    /**
     * 刷新按钮
     */
    private ImageView refreshButton;
    /**
     * 百科图片
     */
    private ImageView baikeImage;
    /**
     * 原图
     */
    private ImageView originalImage;
    /**
     * 原图路径
     */
    private String originalFilePath = null;
    /**
     * 名称文本
     */
    private TextView nameText;
    /**
     * 相似度值
     */
    private TextView similarityValue;
    /**
     * 百科内容
     */
    private TextView baikeContent;
    /**
     * 未识别到结果
     */
    private TextView noResultText;
    /**
     * 识别类型
     */
    private int identifyType = -1;

    /**
     * Reads the intent extras, validates the type, then fills the views; every view field must
     * already be bound by initViews.
     */
    private void init() {
        if (getIntent() != null) {
            probeInt();
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            // A missing extra yields -1, which fails the type check below and closes the page.
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        // Any other value, including the default -1, finishes the activity before any view is
        // filled or any history is saved.
        if (identifyType != 4 && identifyType != 5) {
            //不支持的识别类型直接关闭页面
            probe(7388403079091722196L, true, false, 2805969540733393457L);
            finish();
            return;
        }
        probeInt();

        //显示原图
        if (!StringUtils.isEmpty(originalFilePath)) {
            // A file that cannot be decoded gives a null bitmap, which leaves the view with its
            // layout default.
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null) {
                originalImage.setImageBitmap(bitmap);
            }
        }

        CommonResultBean identifyItem = null;
        // The result travels through a shared store rather than the intent. If the key holds
        // nothing or another type, the instanceof check fails, so nothing is filled and no history
        // is written.
        Object valueStore = ValueStore.getInstance().get("AUDIT_IDENTIFY_IMG_DATA");
        probeInt();

        if (valueStore instanceof FruitResult) {
            FruitResult imgResultBean = (FruitResult) valueStore;

            if (imgResultBean.getResult() != null && imgResultBean.getResult().size() > 0) {
                probeInt();
                // Only the first entry is shown. identifyItem stays null in the empty branch, so
                // saveHistory then stores no label or score.
                identifyItem = imgResultBean.getResult().get(0);

                //有识别结果的话显示相关信息
                noResultText.setVisibility(View.INVISIBLE);

                if (!StringUtils.isEmpty(identifyItem.getName())) {
                    nameText.setText(identifyItem.getName());
                }

                // The "0.##" pattern keeps at most two decimals and drops trailing zeros. A score
                // of 0.8765 becomes "87.65%" and a score of 0.5 becomes "50%".
                DecimalFormat decimalFormat = new DecimalFormat("0.##");
                probeInt();

                //相似度值，最多保留两位小数，带百分号
                String decimalFormatValue = decimalFormat.format(identifyItem.getScore() * 100.0);

                similarityValue.setText(decimalFormatValue + "%");

                // Without encyclopedia info, the description text and image keep their layout
                // defaults.
                if (identifyItem.getBaike_info() != null) {
                    probeInt();
                    CommonResultBean.BaikeInfoBean baikeInfoBean = identifyItem.getBaike_info();

                    if (!StringUtils.isEmpty(baikeInfoBean.getDescription())) {
                        baikeContent.setText(baikeInfoBean.getDescription());
                    }
                    probe(-7289152119628816231L, true, true, 2104041549577406550L);

                    if (!StringUtils.isEmpty(baikeInfoBean.getImage_url())) {
                        Glide.with(this)
                                .load(baikeInfoBean.getImage_url())
                                .into(baikeImage);
                    }
                }
                probeInt();
            } else {
                //无识别结果的处理
                baikeContent.setText("");
                noResultText.setVisibility(View.VISIBLE);
                probeInt();

                baikeImage.setImageResource(R.drawable.pub_identify_4_defalut_img);

                nameText.setText(getString(R.string.pub_identify_unknown));
                similarityValue.setText(getString(R.string.pub_identify_empty_similarity_content));
            }

            probe(-8403119275336765093L, true, true, -3297853694175574459L);
            // Runs for both found and empty results, so unrecognised attempts are also recorded.
            saveHistory(identifyItem);
        }
    }

    /**
     * Must run before bindClickListeners and init, since both read these fields.
     */
    private void initViews() {
        indexButton = findViewById(R.id.iv_index);
        probe(5969804047490452982L, false, false, 7568356006247765573L);
        refreshButton = findViewById(R.id.iv_refresh);
        baikeImage = findViewById(R.id.iv_baike_img);
        originalImage = findViewById(R.id.iv_original);
        nameText = findViewById(R.id.tv_name);
        probeInt();
        similarityValue = findViewById(R.id.tv_similarity_value);
        baikeContent = findViewById(R.id.tv_baike_content);
        noResultText = findViewById(R.id.tv_no_result);
    }

    /**
     * The refresh button only closes this page, returning to whatever screen started it.
     */
    private void closePage() {
        finish();
        probe(-8307336462424789433L, true, true, -1493372307789820572L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_result;
    }

    @Override
    public int getStatusBarColor() {
        return android.graphics.Color.BLACK;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        // The order matters: views first, then listeners, then content.
        initViews();
        probe(3439024695214416221L, true, false, -5240233463160654388L);
        bindClickListeners();
        init();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(indexButton, this::goToIndex);
        probe(3003381580635346319L, false, true, 2894846276546929763L);
        QfqFunctionUtil.setClickEvent(refreshButton, this::closePage);
    }

    /**
     * 跳转首页
     */
    private void goToIndex() {
        // Posts the event before finishing. What happens next is decided by whatever handles
        // IDENTIFY_AUDIT_TO_INDEX.
        EventBusManager.getInstance().post(new MessageEvent("IDENTIFY_AUDIT_TO_INDEX", null));
        probeInt();
        finish();
    }

    /**
     * A null context is ignored silently. Callers must put the FruitResult into ValueStore under
     * AUDIT_IDENTIFY_IMG_DATA first, and pass type 4 or 5, or the page closes itself at once.
     */
    public static void start(Context context, String originalFilePath, int identifyType) {

        if (context == null) {
            return;
        }
        probeInt();

        Intent intent = new Intent(context, AuditIdentifyResultActivity.class);
        intent.putExtra("originalFilePath", originalFilePath);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
        probeInt();
    }

    /**
     * 保存识物记录
     *
     * @param identifyItem 识别结果，可为空
     */
    private void saveHistory(CommonResultBean identifyItem) {

        RankedItem item = new RankedItem();
        probe(-481407086153763216L, true, true, 2736448810953518011L);
        // The generic item fields are reused: rank holds the identify type, title holds the
        // picture path, and timestamp holds the current time in milliseconds.
        item.setRank(identifyType);
        item.setTitle(originalFilePath);
        item.setTimestamp(TimeUtils.getNowMills());

        // With a null item, label and weight stay unset, marking a record with no match.
        if (identifyItem != null) {
            item.setLabel(identifyItem.getName());
            probeInt();
            item.setWeight(identifyItem.getScore());
        }

        try {
            // When the DAO is null the insert is skipped, but the refresh event is still posted.
            if (HistoryManager.getInstance().getCacheDao() != null) {
                probe(929679557222318137L, true, true, -996240125718628749L);
                HistoryManager.getInstance().getCacheDao()
                        .insert(item);
            }
            EventBusManager.getInstance().post(new MessageEvent("IDENTIFY_AUDIT_REFRESH_HISTORY", null));
        } catch (Exception e) {
            String message = "e.getMessage---->" + e.getMessage();
            e.printStackTrace();
            return;
        }
        probeInt();
    }

    /**
     * 不做任何处理的占位方法
     */
    public static void probe(long value, boolean flag, boolean otherFlag, long otherValue) {}

    /**
     * 返回固定值的占位方法
     */
    public static int probeInt() {
        return -136082935;
    }
}
