/*
 * Lists five everyday tools in a vertical RecyclerView and opens the one chosen. buildToolList
 * turns three index-aligned resource arrays into ToolItem objects numbered from 1 and hands them
 * to DailyToolAdapter; the adapter's click listener maps each number to an activity. Tools 2 and 3
 * first go through a camera permission check. If the permission is already granted, the activity
 * starts at once; otherwise a PermissionTipDialog is shown, and its callback launches the tool
 * when permission is granted.
 */
package app.identify.main.ui.tool.page;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.core.ui.base.fragment.BaseFragment;
import app.identify.main.R;
import app.model.ToolItem;
import app.identify.core.feature.module.ui.permission.PermissionTipDialog;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify.CounterActivity;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify.MirrorActivity;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify.ProtractorActivity;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify.RuleActivity;
import app.identify.main.ui.tool.activity.SosActivity;
import app.tool.list.adapter.DailyToolAdapter;
import app.ui.recyclerdecor.LinearSpacingItemDecoration;

public class ToolListFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private DailyToolAdapter adapter;
    private PermissionTipDialog permissionDialog;
    private List<ToolItem> toolItems;
    /**
     * titleResIds, bgColorResIds and iconResIds must stay the same length and order, because
     * buildToolList reads all three with one index and uses the titles' length as the bound.
     */
    private final int[] titleResIds = {R.string.pub_identify_ruler, R.string.pub_identify_protractor,
            R.string.pub_identify_mirror, R.string.pub_identify_flashlight,
            R.string.pub_identify_counter
    };
    private final int[] bgColorResIds = {R.drawable.pub_identify_4_radius_15dp_ff7779ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff5a49_bg,
            R.drawable.pub_identify_4_radius_15dp_ff31c3c4_bg,
            R.drawable.pub_identify_4_radius_15dp_fffb6b87_bg,
            R.drawable.pub_identify_4_radius_15dp_ff3c9ffc_bg
    };
    private final int[] iconResIds = {R.drawable.pub_identify_4_rule, R.drawable.pub_identify_4_protractor,
            R.drawable.pub_identify_4_mirror, R.drawable.pub_identify_4_flashlight,
            R.drawable.pub_identify_4_counter
    };

    private void setupList() {
        adapter = new DailyToolAdapter();
        adapter.setClickListener(toolIndex -> {
            // Tool ids are the 1-based positions in the list
            switch (toolIndex) {
                // Ids 1, 4 and 5 open their activity directly; id 4, whose title is flashlight,
                // opens SosActivity. Any id outside 1 to 5 does nothing.
                case 1:
                    startActivity(new Intent(getContext(), RuleActivity.class));
                    break;
                // The protractor (2) and mirror (3) are gated on camera permission by selectTool.
                case 2:
                    selectTool(2);
                    break;
                case 3:
                    selectTool(3);
                    break;
                case 4:
                    startActivity(new Intent(getContext(), SosActivity.class));
                    break;
                case 5:
                    startActivity(new Intent(getContext(), CounterActivity.class));
                    break;
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The spacing between rows is 13dp, converted to pixels for the current screen.
        recyclerView.addItemDecoration(new LinearSpacingItemDecoration(SizeUtils.dp2px(13f), 1, false));
        recyclerView.setAdapter(adapter);
        // This runs after the adapter is created, so the adapter is non-null and receives the list
        // straight away.
        buildToolList();
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    public static ToolListFragment newInstance() {
        Bundle bundle = new Bundle();
        ToolListFragment fragment = new ToolListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        setupList();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool;
    }

    private void buildToolList() {
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        // The list is reused and cleared first, so calling this again does not duplicate entries.
        toolItems.clear();
        for (int index = 0; index < titleResIds.length; index++) {
            // Ids are position + 1: index 0 (ruler) gets id 1, which matches the cases in the
            // click listener.
            ToolItem item = new ToolItem(index + 1);
            item.setTitle(getString(titleResIds[index]));
            item.setBgColorResId(bgColorResIds[index]);
            item.setIconResId(iconResIds[index]);
            toolItems.add(item);
        }
        if (adapter != null) {
            adapter.setTools(toolItems);
        }
    }

    private void selectTool(int selectedToolIndex) {
        if (PermissionUtils.isGranted("CAMERA")) {
            launchTool(selectedToolIndex);
        } else {
            showPermissionTip(selectedToolIndex);
        }
    }

    private void launchTool(int selectedToolIndex) {
        // Only ids 2 and 3 are handled here; any other id is ignored.
        switch (selectedToolIndex) {
            case 2:
                startActivity(new Intent(getContext(), ProtractorActivity.class));
                break;
            case 3:
                startActivity(new Intent(getContext(), MirrorActivity.class));
                break;
        }
    }

    private void showPermissionTip(int selectedToolIndex) {
        if (permissionDialog == null) {
            permissionDialog = new PermissionTipDialog();
        }
        // The callback is replaced on each call so it uses the latest selected index; when
        // permission is denied, nothing is launched.
        permissionDialog.setPermissionCallback(granted -> {
            if (granted) {
                launchTool(selectedToolIndex);
            }
        });
        // The dialog is shown, under the tag permissionTip, only while the fragment is attached,
        // its child manager is not destroyed and the dialog is not already added.
        if (isAdded() && !getChildFragmentManager().isDestroyed()
                && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }
}
