/*
 * Shows one saved count record: the photo with its detected boxes, the number of boxes and a unit,
 * and lets the user delete it. The record comes from ValueStore under
 * COUNT_OBJECT_HISTORY_DETAIL_DATA, which must be set before this screen starts; without it the
 * screen closes at once. Deleting writes the changed record back through the history DAO on an IO
 * thread. It then posts a RecordChangedEvent so that subscribers can react.
 */
package app.count.crop;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.identify.module.base.BaseActivity;
import com.app.identify.R;
import app.ui.samplecount.PhotoMarkerView;
import app.model.LocationBean;

import app.core2.HistoryManager;

import app.util5.ValueStore;

import bus.EventBusManager;

import record.RecordChangedEvent;

import annotation.CanBeNull;

import app.model2.CountObjectHistory;
import app.model2.Location2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Describe：检测记录详情
 */
public class CountHistoryDetailActivity extends BaseActivity {
    private ImageView backButton;
    private LinearLayout deleteLayout;
    private PhotoMarkerView resultView;
    private TextView totalCountText, unitText;
    private List<LocationBean> locationList;
    /**
     * Record read in init; the delete path modifies and persists it.
     */
    private CountObjectHistory historyData;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history_detail;
    }

    @Override
    public void onActivityReady(@Nullable @CanBeNull Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //android6.0以后可以对状态栏文字颜色和图标进行修改
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        initViews();
        bindClickEvents();
        init();
    }

    private void init() {
        Object object = ValueStore.getInstance().get("COUNT_OBJECT_HISTORY_DETAIL_DATA");
        if (object instanceof CountObjectHistory) {
            historyData = (CountObjectHistory) object;
        }

        if (historyData == null) {
            finish();
            return;
        }

        if (resultView != null) {
            // Passes the record's index as the count type and treats level 1 as sample mode.
            resultView.setCountTypeAndSample(historyData.getIndex(), historyData.getLevel() == 1);
        }

        if (!StringUtils.isEmpty(historyData.getTitle())) {
            // The title field is used as the image file path. When it is empty or fails to decode,
            // no boxes are drawn, but the count below is still shown.
            Bitmap originalBmp = ImageUtils.getBitmap(historyData.getTitle());
            if (originalBmp != null) {
                if (resultView != null) {
                    resultView.setImageBitmap(originalBmp);

                    if (historyData != null && historyData.getItems() != null) {
                        locationList = new ArrayList<>();
                        // Each stored box is copied field by field into the LocationBean type that
                        // the marker view draws.
                        for (Location2 location : historyData.getItems()) {
                            LocationBean locationBean = new LocationBean();
                            locationBean.setLeft(location.getLeft());
                            locationBean.setTop(location.getTop());
                            locationBean.setHeight(location.getHeight());
                            locationBean.setWidth(location.getWidth());
                            locationList.add(locationBean);
                        }
                    }

                    resultView.setLocationBeanList(locationList);
                }
            }
        }

        // The count is the number of stored boxes, or 0 when items is null; for example, 12 boxes
        // show "12".
        int count = 0;
        String unit = null;
        if (historyData != null) {
            if (historyData.getItems() != null) {
                count = historyData.getItems().size();
            }
            // The unit text uses the same type ids as counting: 1201 and 1202 get one unit string,
            // and 1203 and 1204 get another. Other ids keep the layout's default text.
            switch (historyData.getIndex()) {
                case 1201:
                case 1202:
                    unit = getString(R.string.pub_identify_unit_root);
                    break;
                case 1203:
                case 1204:
                    unit = getString(R.string.pub_identify_a_unit);
                    break;
            }

            if (!StringUtils.isEmpty(unit)) {
                unitText.setText(unit);
            }
        }

        totalCountText.setText(count + "");
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        deleteLayout = findViewById(R.id.ll_delete);
        resultView = findViewById(R.id.iv_result);
        totalCountText = findViewById(R.id.tv_total_count);
        unitText = findViewById(R.id.tv_unit);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);
        QfqFunctionUtil.setClickEvent(deleteLayout, this::deleteRecord);
    }

    private void closeActivity() {
        finish();
    }

    /**
     * Deletion sets the record's count field to 1 and saves it with update rather than removing
     * the row. The DAO call runs on an IO thread, and onSuccess closes the screen whether or not
     * the update worked.
     */
    private void deleteRecord() {
        if (historyData != null) {
            historyData.setCount(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    if (result != null && result) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        // Type 2, together with the record's id and its description as the
                        // timestamp, tells listeners which record changed.
                        RecordChangedEvent event = new RecordChangedEvent();
                        event.setId(historyData.getId());
                        event.setTimestamp(historyData.getDescription());
                        event.setType(2);
                        EventBusManager.getInstance().post(event);
                    }
                    finish();
                }

                @Override
                public Boolean doInBackground() throws Throwable {
                    // A missing DAO or a throwing update returns false, so no toast or event is
                    // sent.
                    if (HistoryManager.getInstance().getCountObjectDao() != null) {
                        try {
                            HistoryManager.getInstance().getCountObjectDao().update(historyData);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }
}
