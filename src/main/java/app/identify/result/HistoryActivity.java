/*
 * Shows the saved identification history as a vertical list of groups and keeps it in step with
 * deletions. bindViews sets up the RecyclerView and its adapter before init starts loadHistory.
 * loadHistory fetches the groups from HistoryManager on an IO thread, then either hands them to
 * the adapter or shows the empty-state text. The fetched list is kept in historyList, and
 * deleteHistoryMessageEvent edits that same list in place before passing it back to the adapter.
 * The page registers on the event bus in onCreate and unregisters in onDestroy.
 */
package app.identify.result;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.pub.identify.R;
import app.ui.recyclerdecor.LinearSpacingItemDecoration;
import app.identify.adapter.HistoryAdapter;

import org.greenrobot.eventbus.ThreadMode;

import app.core2.HistoryManager;

import app.core2.IdentifyHelper;

import bus.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

import history.HistoryDeleteEvent;
import history.HistoryGroup;

import annotation.NonNull3;

import app.model2.HistoryDetail;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 历史记录页面
 */
public class HistoryActivity extends BaseActivity {
    private ImageView backButton;
    private RecyclerView recyclerView;
    private HistoryAdapter historyAdapter;
    /**
     * Null until loadHistory returns a non-empty result, and the delete handler ignores events
     * while it is null.
     */
    private List<HistoryGroup> historyList;
    private TextView emptyText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        // 布局延伸到状态栏下方，状态栏使用深色图标
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // LIGHT_STATUS_BAR exists only from API 23, hence the version check; on older versions
            // neither flag is set.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // bindViews must run first because it creates historyAdapter, which both loadHistory's
        // callback and the delete handler hand the list to.
        bindViews();
        setListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    private void init() {
        loadHistory();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
    }

    private void loadHistory() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<HistoryGroup>>() {
            @Override
            public List<HistoryGroup> doInBackground() throws Throwable {
                return HistoryManager.getInstance().getCreateDates();
            }

            @Override
            public void onSuccess(List<HistoryGroup> result) {
                // A null or empty result leaves historyList and the adapter untouched and only
                // shows the empty text.
                if (result != null && result.size() > 0) {
                    emptyText.setVisibility(View.GONE);
                    historyList = result;
                    if (historyAdapter != null) {
                        historyAdapter.setItems(historyList);
                    }

                } else {
                    emptyText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void onBackClicked() {
        finish();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        emptyText = findViewById(R.id.tv_no_scan_record);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        historyAdapter = new HistoryAdapter(this);
        recyclerView.addItemDecoration(new LinearSpacingItemDecoration(SizeUtils.dp2px(25), LinearLayout.VERTICAL, false));
        recyclerView.setAdapter(historyAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(HistoryDeleteEvent messageEvent) {
        // Events without a group key are dropped before any list is touched.
        if (messageEvent == null || StringUtils.isEmpty(messageEvent.getGroupKey()))
            return;

        // Only type 1 events that carry a record id are applied, and with no history loaded there
        // is nothing to remove from.
        if (messageEvent.getRecordId() != null && messageEvent.getType() == 1 && historyList != null) {
            Iterator<HistoryGroup> groupIterator = historyList.iterator();
            while (groupIterator.hasNext()) {
                HistoryGroup group = groupIterator.next();
                // A group matches when its date string equals the event's group key.
                if (group != null && !StringUtils.isEmpty(group.getDate()) && group.getDate().equals(messageEvent.getGroupKey())) {
                    List<HistoryDetail> detailList = group.getItems();
                    if (detailList != null) {
                        Iterator<HistoryDetail> detailIterator = detailList.iterator();
                        while (detailIterator.hasNext()) {
                            HistoryDetail detail = detailIterator.next();
                            // Ids are compared as long values, not by reference, and every detail
                            // with that id is removed through the iterator so the loop can keep
                            // walking the list.
                            if (detail != null && detail.getId() != null && detail.getId().longValue() == messageEvent.getRecordId().longValue()) {
                                detailIterator.remove();
                            }
                        }

                        // A group left with no details is dropped too. Example: with group A
                        // holding three items and group B holding one, an event for B's only item
                        // removes B, leaving one group and the empty text hidden.
                        if (detailList.size() <= 0) {
                            groupIterator.remove();
                        }
                    }
                }
            }

            if (historyAdapter != null) {
                historyAdapter.setItems(historyList);
                // Once the last group is gone the empty-state text is shown, while the adapter is
                // given the now empty list.
                if (historyList.size() <= 0) {
                    emptyText.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public void onCreate(@Nullable @NonNull3 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The isRegistered guard keeps the page subscribed only once, and onDestroy undoes it.
        if (!EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cameraEnabled on IdentifyHelper is set back to true whenever this page is destroyed,
        // whichever way it was closed.
        IdentifyHelper.getInstance().cameraEnabled.setValue(true);
        if (EventBusManager.getInstance().isRegistered(this)) {
            EventBusManager.getInstance().unregister(this);
        }
    }
}
