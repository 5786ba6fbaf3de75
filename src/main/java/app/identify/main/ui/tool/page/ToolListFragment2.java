/*
 * Lists the daily tools vertically and starts the tool the user taps. The constructor fills three
 * parallel arrays of titles, icons and backgrounds, and loadItems joins them into ToolItem entries
 * with ids 1 to 5 after refreshing any expired Baidu tokens. A tap on 1 opens the ruler directly;
 * taps on 2 to 5 check camera access first and either start the tool or show a permission dialog
 * that remembers the pending tool and starts it once access is granted.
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

import app.core2.BaiduTokenManager;
import app.identify.album.OcrCaptureActivity;
import app.identify.result.PictureIdentifyActivity;
import app.model.ToolItem;
import app.tool.list.adapter.DailyToolAdapter;
import app.ui.recyclerdecor.LinearSpacingItemDecoration;

import app.core.ui.base.fragment.BaseFragment;
import com.dorvitra.identify.R;
import app.identify.core.feature.module.ui.permission.PermissionTipDialog;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify.ProtractorActivity;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.txh8.identify.RuleActivity;

import callback.OnToolSelectedListener;

import callback.PermissionCallback;

/**
 * 小工具页面 Fragment
 */
public class ToolListFragment2 extends BaseFragment {

    private RecyclerView recyclerView;
    private DailyToolAdapter adapter;
    /**
     * Created on first use and then reused; its callback reads pendingPosition when it fires, so
     * it starts the tool tapped most recently.
     */
    private PermissionTipDialog permissionTip;
    // 等待权限授予后启动的工具
    private int pendingPosition;

    /**
     * The three arrays are indexed together: entry i becomes item id i+1, giving ruler 1,
     * protractor 2, plant 3, animal 4 and word 5.
     */
    private int[] titleResIds;
    private int[] iconResIds;
    private int[] bgResIds;

    public static ToolListFragment2 newInstance() {
        Bundle args = new Bundle();
        ToolListFragment2 fragment = new ToolListFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    public ToolListFragment2() {
        titleResIds = new int[]{
                R.string.pub_identify_ruler,
                R.string.pub_identify_protractor,
                R.string.pub_identify_plant_identify,
                R.string.pub_identify_animal_identify,
                R.string.pub_identify_word_identify
        };

        iconResIds = new int[]{
                R.drawable.pub_identify_4_rule,
                R.drawable.pub_identify_4_protractor,
                R.drawable.pub_identify_4_plant_icon_daily_tool,
                R.drawable.pub_identify_4_animal_icon_daily_tool,
                R.drawable.pub_identify_4_word_icon_daily_tool
        };

        bgResIds = new int[]{
                R.drawable.pub_identify_4_radius_15dp_7776ff_to_9f8cfc_stoke_1dp_817eff_bg,
                R.drawable.pub_identify_4_radius_15dp_ff8733_to_ffab5c_stoke_1dp_ff9a53_bg,
                R.drawable.pub_identify_4_radius_15dp_ff25b75c_to_ff5bf085_stoke_1dp_ff52de80_bg,
                R.drawable.pub_identify_4_radius_15dp_ffff514c_to_ffffa292_stoke_1dp_ffff837c_bg,
                R.drawable.pub_identify_4_radius_15dp_ff5d91ff_to_ff89beff_stoke_1dp_ff6a9ff_bg
        };
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        loadItems();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Adds 12dp of spacing between items in the vertical list.
        recyclerView.addItemDecoration(new LinearSpacingItemDecoration(SizeUtils.dp2px(12f), RecyclerView.VERTICAL, false));

        adapter = new DailyToolAdapter();
        adapter.setClickListener(new OnToolSelectedListener() {
            @Override
            public void onToolSelected(int position) {
                // These numbers match the item ids from loadItems; the ruler skips the camera
                // check, and any other number does nothing.
                if (position == 1) {
                    // 标尺点击跳转到RuleActivity
                    Intent intent = new Intent(getContext(), RuleActivity.class);
                    startActivity(intent);
                } else if (position == 2 || position == 3 || position == 4 || position == 5) {
                    handleItemAction(position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void loadItems() {
        BaiduTokenManager tm = BaiduTokenManager.getInstance();

        // 检查TOKEN缓存是否过期
        if (tm.isTokenExpired(2)) {
            // 重新获取TOKEN
            tm.fetchBaiduToken(2, null);
        }
        if (tm.isTokenExpired(1)) {
            tm.fetchBaiduToken(1, null);
        }

        List<ToolItem> toolItems = new ArrayList<>();

        // The loop length comes from titleResIds, so iconResIds and bgResIds need at least as many
        // entries.
        for (int i = 0; i < titleResIds.length; i++) {
            ToolItem item = new ToolItem(i + 1);
            item.setTitle(getString(titleResIds[i]));
            item.setIconResId(iconResIds[i]);
            item.setBgColorResId(bgResIds[i]);
            toolItems.add(item);
        }
        if (adapter != null) {
            adapter.setTools(toolItems);
        }
    }

    private void handleItemAction(int position) {
        if (PermissionUtils.isGranted("CAMERA")) {
            // 已有权限，直接启动工具页面
            startTool(position);
        } else {
            // 未有权限，显示权限提示弹窗
            showPermissionTip(position);
        }
    }

    private void showPermissionTip(final int position) {
        // Stored before the dialog shows, so the reused callback starts this tool and not one
        // tapped earlier.
        pendingPosition = position;
        if (permissionTip == null) {
            permissionTip = new PermissionTipDialog();
            permissionTip.setPermissionCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        // 权限授予成功，启动工具页面
                        startTool(pendingPosition);
                    }
                }
            });
        }

        // 安全地显示弹窗
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTip.isAdded()) {
            permissionTip.show(getChildFragmentManager(), "permissionTip");
        }
    }

    private void startTool(int position) {
        // 根据position启动相应的工具Activity
        switch (position) {
            case 2: // 量角器
                Intent protractorIntent = new Intent(getContext(), ProtractorActivity.class);
                startActivity(protractorIntent);
                break;
            case 3: // 植物识别
            case 4: // 动物识别
                Intent plantIntent = new Intent(getContext(), PictureIdentifyActivity.class);
                // Plant (3) sends identify type 4 and animal (4) sends 5, while typeIds always
                // carries both values.
                plantIntent.putExtra("IDENTIFY_TYPE", position == 3 ? 4 : 5);
                plantIntent.putExtra("typeIds", new int[]{4, 5});
                plantIntent.putExtra("isFromDailyTool", true);
                startActivity(plantIntent);
                break;
            case 5: // 文字识别
                // Text recognition is started through OcrCaptureActivity's own starter rather than
                // a plain Intent.
                OcrCaptureActivity.startFromDailyTool(getContext());
                break;
        }
    }
}
