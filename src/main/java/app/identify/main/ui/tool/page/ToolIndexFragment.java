/*
 * Shows a three-column grid of tools and a list of knowledge cards, each with its own countdown.
 * Both lists are built from parallel arrays that share an index, so entry i of typeIds, icons and
 * the string arrays describes one tool. Tapping a grid item opens ToolDetailActivity. The content
 * adapter's callback calls resetTimer, which refills one card's remaining time and restarts a
 * single shared CountDownTimer that ticks every card down each second. The timer is cancelled in
 * onDestroyView.
 */
package app.identify.main.ui.tool.page;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.model.extra.ToolItem;
import app.model.extra.ToolTaskItem;
import app.tool.list.adapter.ToolIndexAdapter;
import app.tool.list.adapter.ToolIndexContentAdapter;
import app.ui.recyclerdecor.LinearSpacingItemDecoration;
import app.core.ui.base.fragment.BaseFragment;
import com.dorvitra.app.R;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify.ToolDetailActivity;

public class ToolIndexFragment extends BaseFragment {

    private List<ToolItem> toolItems;
    private List<ToolTaskItem> tools;
    private ToolIndexContentAdapter contentAdapter;

    private RecyclerView contentList;
    private RecyclerView toolRecycler;
    private CountDownTimer timer;
    /**
     * Icons are indexed in step with typeIds, so these arrays must keep the same length and order.
     */
    private int[] icons = new int[]{
        R.drawable.pub_identify_4_gradienter_icon_2,
            R.drawable.pub_identify_4_compass_icon_2,
            R.drawable.pub_identify_4_focus_icon
    };
    private int[] typeIds;
    private int[] titleRes;
    private int[] knowTitleRes;
    private int[] knowDescRes;
    private long[] durations;

    public ToolIndexFragment() {
        // Tool type ids, matched by openTool and against each ToolTaskItem's type id in
        // resetTimer.
        typeIds = new int[]{4, 3, 12};
        titleRes = new int[]{R.string.pub_identify_gradienter_baike, R.string.pub_identify_compass_knowledge, R.string.pub_identify_focus_moment};
        knowTitleRes = new int[]{R.string.pub_identify_know_gradienter, R.string.pub_identify_know_compass, R.string.pub_identify_focus_moment};
        knowDescRes = new int[]{R.string.pub_identify_know_gradienter_desc, R.string.pub_identify_know_compass_desc, R.string.pub_identify_finish_focus_function};
        // Countdown lengths passed to each ToolTaskItem and counted down one unit per one-second
        // tick.
        durations = new long[]{120, 300, 1500};
    }

    private void openTool(int type) {
        // Only the three known type ids open a detail page; any other value is ignored.
        if (type == 3 || type == 4 || type == 12) {
            ToolDetailActivity.start(getContext(), type);
        }
    }

    /**
     * The position argument is compared with type ids, and each matching card's remaining time is
     * set back to its total.
     */
    private void resetTimer(int position) {
        long maxTime = 0;
        for (int i = 0; i < tools.size(); i++) {
            ToolTaskItem fragment = tools.get(i);
            if (position == fragment.getTypeId()) {
                fragment.setRemainTime(fragment.getTotalTime());
            }
        }

        // The countdown runs as long as the largest remaining time among all cards. For example,
        // resetting type 12 while type 4 has 50 left gives 1500 if type 12's total is 1500. When
        // every card is at 0, no timer is started.
        for(ToolTaskItem toolItem : tools) {
            maxTime = Math.max(maxTime, toolItem.getRemainTime());
        }
        if (maxTime != 0) {
            startCountdown(maxTime);
        }
    }

    private void setupLists() {
        // The lists are reused and cleared, so rebuilding the view does not duplicate entries.
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        toolItems.clear();
        for (int i = 0; i < typeIds.length; i++) {
            toolItems.add(new ToolItem(typeIds[i], icons[i], getString(titleRes[i])));
        }
        toolRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        toolRecycler.setAdapter(new ToolIndexAdapter(toolItems, this::openTool));

        if (tools == null) {
            tools = new ArrayList<>();
        }

        tools.clear();
        for (int i = 0; i < typeIds.length; i++) {
            tools.add(new ToolTaskItem(typeIds[i], getString(knowTitleRes[i]), getString(knowDescRes[i]), durations[i]));
        }
        contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        contentList.addItemDecoration(new LinearSpacingItemDecoration(SizeUtils.dp2px(15), LinearLayoutManager.VERTICAL, false));
        contentList.setAdapter(contentAdapter = new ToolIndexContentAdapter(tools, this::resetTimer));
    }

    private void startCountdown(long duration) {
        // Only one timer runs at a time: a restart cancels the previous one, so no card is
        // decremented twice per second.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // One extra second is added so the timer lasts at least as long as the longest remaining
        // time.
        timer = new CountDownTimer((duration + 1) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                for (int i = 0; i < tools.size(); i++) {
                    ToolTaskItem fragment = tools.get(i);
                    // Cards already at 0 are skipped, so each card stops at 0 while the others
                    // keep counting. Each changed row is notified with a payload rather than a
                    // full rebind.
                    if (fragment.getRemainTime() > 0) {
                        fragment.setRemainTime(fragment.getRemainTime() - 1);
                        contentAdapter.notifyItemChanged(i, "刷新时间");
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        };
        timer.start();
    }

    public static ToolIndexFragment newInstance() {
        Bundle bundle = new Bundle();
        ToolIndexFragment fragment = new ToolIndexFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void bindViews() {
        toolRecycler = (RecyclerView) findViewById(R.id.rv_tool);
        contentList = (RecyclerView) findViewById(R.id.rv_content);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_tool_index;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        bindViews();
        setupLists();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops ticks from reaching the adapter after the views are gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }
}
