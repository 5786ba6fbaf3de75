/*
 * Lists saved count history grouped by date, and keeps that list in step with record-deletion
 * events. onActivityReady sets status bar flags on API 23 and above, registers with EventBus,
 * binds the list and adapter, and then loads the groups on an IO thread; onDestroy unregisters.
 * The loaded list is kept in historyList and handed to the adapter. deleteHistoryMessageEvent
 * edits that same list in place and pushes it to the adapter again.
 */
package app.count.crop;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import app.identify.count.R;
import app.ui.recyclerdecor.LinearSpacingItemDecoration;
import app.identify.adapter.HistoryAdapter2;
import app.identify.module.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import app.core2.HistoryManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import record.RecordChangedEvent;
import app.group.CountObjectGroup;

import annotation.NullableParam;

import app.model2.CountObjectHistory;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountHistoryActivity extends BaseActivity {

    private ImageView backButton;

    private RecyclerView recyclerView;

    private HistoryAdapter2 adapter;

    private TextView emptyView;

    private List<CountObjectGroup> historyList;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onActivityReady(@Nullable @NullableParam Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, and it gives dark status icons
        // on the white bar from getStatusBarColor. LAYOUT_FULLSCREEN lets the content lay out
        // beneath the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        }
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(CountHistoryActivity.this)) {
            EventBus.getDefault().register(CountHistoryActivity.this);
        }
        // Binding must come before loading, because the load callback uses emptyView and adapter.
        bindViews();

        bindClick();

        init();
    }

    private void init() {
        loadHistory();
    }

    private void bindClick() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.tv_no_history_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(CountHistoryActivity.this));
        adapter = new HistoryAdapter2(CountHistoryActivity.this);
        // The 25 dp spacing is converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new LinearSpacingItemDecoration(SizeUtils.dp2px(25f), 1, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Loads the saved count history groups on an IO thread.
     **/
    private void loadHistory() {
        // Loading is hidden again in both onSuccess and onFail, so either outcome clears it.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<CountObjectGroup>>() {
            @Override
            public List<CountObjectGroup> doInBackground() throws Throwable {
                return HistoryManager.getInstance().getCountObjectGroups();
            }

            @Override
            public void onSuccess(List<CountObjectGroup> result) {
                hideLoading();
                // A null or empty result only shows the empty view. historyList then stays as it
                // was, which on the first load means null, so later delete events are ignored.
                if (result != null && result.size() > 0) {

                    emptyView.setVisibility(View.GONE);

                    historyList = result;
                    if (adapter != null) {
                        adapter.setItems(historyList);
                    }
                } else {

                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // On failure neither the empty view nor the list is changed.
                super.onFail(t);
                hideLoading();
            }
        });
    }

    private void onBackClick() {
        finish();
    }

    /**
     * MAIN thread mode runs this on the UI thread, the same thread as the load callback, so
     * historyList and the adapter are never touched from two threads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(RecordChangedEvent messageEvent) {
        if (messageEvent != null) {
            // Only events with a non-empty timestamp, a non-null id and type 2 are handled. Events
            // of any other type are ignored.
            if (StringUtils.isEmpty(messageEvent.getTimestamp()) == false &&
                    messageEvent.getId() != null &&
                    messageEvent.getType() == 2) {
                if (historyList != null) {
                    Iterator<CountObjectGroup> iterator = historyList.iterator();
                    while (iterator.hasNext()) {
                        CountObjectGroup group = iterator.next();
                        // A group matches when its date string equals the event's timestamp
                        // exactly. Every matching group is searched, not just the first one.
                        if (group != null && StringUtils.isEmpty(group.getDate()) == false &&
                                group.getDate().equals(messageEvent.getTimestamp())) {
                            List<CountObjectHistory> histories = group.getItems();
                            if (histories != null) {
                                Iterator<CountObjectHistory> historyIterator = histories.iterator();
                                while (historyIterator.hasNext()) {
                                    CountObjectHistory history = historyIterator.next();
                                    if (history != null && history.getId() != null) {
                                        // The ids are compared with longValue so that equal ids
                                        // held in separate objects match. Comparing the objects
                                        // with == would compare references instead.
                                        if (history.getId().longValue() == messageEvent.getId().longValue()) {
                                            // Removing through the iterator avoids a
                                            // ConcurrentModificationException during the loop.
                                            historyIterator.remove();
                                        }
                                    }
                                }
                                // A group left with no items is dropped from historyList, so an
                                // empty group is not shown.
                                if (histories.size() <= 0) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                    // The empty view is only ever shown here, never hidden, because a delete
                    // cannot add items back.
                    if (adapter != null) {
                        adapter.setItems(historyList);
                        if (historyList.size() <= 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching the destroyed activity and keeps EventBus from
        // holding a reference to it.
        if (EventBus.getDefault().isRegistered(CountHistoryActivity.this)) {
            EventBus.getDefault().unregister(CountHistoryActivity.this);
        }
    }
}
