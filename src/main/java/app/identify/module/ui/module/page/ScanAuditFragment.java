/*
 * Lists a fixed set of five identification categories and gates the scan action. Categories are
 * built from two parallel resource arrays and handed to ScanAuditAdapter. A scan tap first asks
 * HistoryManager whether the record limit is reached and shows a toast if so. Otherwise it shows a
 * reusable PermissionTipDialog, whose successful result opens IdentifyCameraActivity. Token kind 2
 * is also refreshed once when the list is set up.
 */
package app.identify.module.ui.module.page;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.core.ui.base.fragment.BaseFragment;
import app.module.identify.R;
import app.ui.recyclerdecor.LinearSpacingItemDecoration;
import com.obnevia.app.ui.app.adapter.audit.ScanAuditAdapter;
import app.identify.audit.IdentifyCameraActivity;
import app.identify.core.feature.module.ui.permission.PermissionTipDialog;
import app.model.IdentifyItem;

import app.core2.BaiduTokenManager;
import app.core2.HistoryManager;

import callback.PermissionCallback;

/**
 * 扫描鉴定列表 Fragment
 */
public class ScanAuditFragment extends BaseFragment {

    // ===================== 常量 =====================
    private static final int[] TITLE_RES_IDS = {
            R.string.pub_identify_identify_goods,
            R.string.pub_identify_identify_flowers_and_plants,
            R.string.pub_identify_identify_building,
            R.string.pub_identify_identify_landmark,
            R.string.pub_identify_identify_dishes
    };

    /**
     * Parallel to TITLE_RES_IDS by index: entry i is the icon for title i. loadItems loops over
     * the title count, so this array must be at least as long.
     */
    private static final int[] ICON_RES_IDS = {
            R.drawable.pub_identify_4_goods_icon,
            R.drawable.pub_identify_4_flowers_plants_icon,
            R.drawable.pub_identify_4_building_icon,
            R.drawable.pub_identify_4_landmark_icon,
            R.drawable.pub_identify_4_dishes_icon
    };

    // ===================== View & Data =====================
    private RecyclerView recyclerView;
    private ScanAuditAdapter categoryAdapter;
    private List<IdentifyItem> items;
    /**
     * Created on the first scan tap and reused afterwards, so its callback is attached only once.
     */
    private PermissionTipDialog permissionDialog;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_scan_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        setupList();
    }

    // =====================================================================
    // View 绑定
    // =====================================================================

    private void findViews() {
        recyclerView = findViewById(R.id.rv_content);
    }

    // =====================================================================
    // 列表设置
    // =====================================================================

    private void setupList() {
        categoryAdapter = new ScanAuditAdapter(new ScanAuditAdapter.OnScanClickListener() {
            @Override
            public void onClick() {
                // A true result for the arguments 2 and 15 means the limit is reached: the user
                // gets only a toast and neither the dialog nor the camera opens.
                boolean recordLimit = HistoryManager.getInstance().hasRecentRecords(2, 15);
                if (recordLimit) {
                    ToastUtils.showShort(getString(R.string.pub_identify_reached_limit_tip));
                } else {
                    showPermissionTip();
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new LinearSpacingItemDecoration(SizeUtils.dp2px(13), 1, false));
        recyclerView.setAdapter(categoryAdapter);
        // Items are loaded after setAdapter, so the categoryAdapter null check in loadItems passes
        // and the adapter receives the list.
        loadItems();

        // 检查百度 Token
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchBaiduToken(2, null);
        }
    }

    private void openCamera() {
        Intent intent = new Intent(getContext(), IdentifyCameraActivity.class);
        startActivity(intent);
    }

    private void loadItems() {
        // The list is reused and cleared, so calling loadItems again rebuilds the five entries
        // instead of appending duplicates.
        if (items == null) items = new ArrayList<>();
        items.clear();

        for (int i = 0; i < TITLE_RES_IDS.length; i++) {
            // Every item gets id -1, and titles are resolved through getString at load time.
            IdentifyItem item = new IdentifyItem(
                    -1,
                    getString(TITLE_RES_IDS[i]),
                    ICON_RES_IDS[i]
            );
            items.add(item);
        }

        if (categoryAdapter != null) {
            categoryAdapter.setItems(items);
        }
    }

    private void showPermissionTip() {
        if (permissionDialog == null) {
            permissionDialog = new PermissionTipDialog();
            permissionDialog.setPermissionCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean success) {
                    // A false result closes the flow silently; only success opens the camera.
                    if (success) {
                        openCamera();
                    }
                }
            });
        }
        // Showing is skipped when this fragment is detached, when its child manager is destroyed,
        // or when the dialog is already added, so fast repeated taps cannot stack the dialog.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getChildFragmentManager());
        }
    }

    /**
     * The bundle is empty because this fragment reads no arguments.
     */
    public static ScanAuditFragment newInstance() {
        Bundle args = new Bundle();
        ScanAuditFragment fragment = new ScanAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
