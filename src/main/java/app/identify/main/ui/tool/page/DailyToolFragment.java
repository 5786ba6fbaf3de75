/*
 * Shows a two-column grid of five daily tools and opens the matching screen when one is tapped.
 * loadTools builds one ToolItem per typeIds entry, taking the title, background and icon from the
 * arrays at the same index, and passes the list to the adapter set up in initViews. A flashlight
 * tap starts its activity at once. Every other tap goes through onToolClick, which checks the
 * camera permission. It either calls openTool directly or shows a tip dialog whose grant callback
 * calls openTool later.
 */
package app.identify.main.ui.tool.page;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.core.ui.base.fragment.BaseFragment;
import com.app.identify.R;
import app.ui.recyclerdecor.StaggeredSpacingItemDecoration;
import app.module.identify.ui.identify.page.certificate.CertificateScanActivity;
import app.identify.result.PictureIdentifyActivity;
import app.weather.temperature.TemperatureMeasureActivity;
import app.identify.core.feature.module.ui.permission.PermissionTipDialog;
import app.identify.module.ui.module.dialog.IdentifyLimitDialog;
import app.tool.list.adapter.DailyToolAdapter;
import app.identify.main.ui.tool.activity.FlashlightActivity;
import app.model.ToolItem;

import app.core2.BaiduTokenManager;
import app.core2.IdentifyHelper;

import callback.OnToolSelectedListener;

import callback.PermissionCallback;

public class DailyToolFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private DailyToolAdapter toolAdapter;
    /**
     * Both dialogs are created on first need and reused for later taps, so each fragment holds at
     * most one of each.
     */
    private PermissionTipDialog permissionTipDialog;
    private int permissionTipType;
    private IdentifyLimitDialog reachedLimitDialog;

    /**
     * Camera permission gate for every tool except the flashlight. With permission the tool opens
     * now; without it, the tool opens only if the tip dialog's callback reports a grant. The
     * trailing trackStep runs on both paths.
     */
    private void onToolClick(int type) {
        if (PermissionUtils.isGranted("CAMERA")) {
            trackStep(0.2652685F);
            openTool(type);
        } else {
            showPermissionTip(type);
        }
        trackStep(0.052152514F);
    }

    /**
     * Maps a tool type to its screen: 6 opens picture identification for type 6 only, 7 calls
     * openGroundMode, 11 starts TemperatureMeasureActivity, and 100 opens the certificate scanner.
     * Any other value, including 5, opens nothing, so the flashlight must be handled before
     * reaching here.
     */
    private void openTool(int toolType) {
        if (toolType != 6) {
            if (toolType != 7) {
                if (toolType != 11) {
                    if (toolType == 100) {
                        logAction(7655976953299922590L, -8267702238087273123L);
                        // Only the ID card tool checks the daily quota; when canUseToday(100) is
                        // false the limit dialog appears instead of the scanner.
                        if (IdentifyHelper.getInstance().canUseToday(100)) {
                            Intent intent = new Intent(getContext(), CertificateScanActivity.class);
                            intent.putExtra("certificate_type", 100);
                            checkStep();
                            intent.putExtra("isDailyTool", true);
                            startActivity(intent);
                        } else {
                            showReachedLimit();
                        }
                    }
                } else {
                    logAction(-3462261940426301373L, 1057121676741295964L);
                    Intent intent = new Intent(getContext(), TemperatureMeasureActivity.class);
                    getContext().startActivity(intent);
                }
            } else {
                checkStep();
                IdentifyHelper.getInstance().openGroundMode(getContext(), true);
            }
        } else {
            logAction(-1617009371735520319L, -5790288511937941476L);
            Intent intent = new Intent(getContext(), PictureIdentifyActivity.class);
            // These extras restrict identification to type 6 and mark the daily-tool entry point;
            // the keys must match what PictureIdentifyActivity reads.
            intent.putExtra("typeIds", new int[]{6});
            intent.putExtra("isFromDailyTool", true);
            checkStep();
            intent.putExtra("IDENTIFY_TYPE", 6);
            startActivity(intent);
        }
        trackStep(0.58362067F);
    }

    private void showReachedLimit() {
        if (reachedLimitDialog == null) {
            logAction(-6504519392732775893L, 3584902705049715026L);
            reachedLimitDialog = new IdentifyLimitDialog();
        }
        // Skipping show when the manager is destroyed or the dialog is already added prevents
        // adding the same fragment twice on quick repeated taps.
        if (!getChildFragmentManager().isDestroyed() && !reachedLimitDialog.isAdded()) {
            reachedLimitDialog.show(getChildFragmentManager(), "reachedLimit");
        }
        checkStep();
    }

    private void showPermissionTip(final int type) {
        // The callback is set only when the dialog is first created and later taps reuse this
        // dialog, so it opens the tool last tapped, kept here on each call.
        permissionTipType = type;
        if (permissionTipDialog == null) {
            logAction(4501440262869971936L, 4871115402969517653L);
            permissionTipDialog = new PermissionTipDialog();
            permissionTipDialog.setPermissionCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        stubCode();
                        openToolFor(DailyToolFragment.this, permissionTipType);
                    }
                }

                public static void noop(int a, int b) {
                }

                public static int stubCode() {
                    return -1000883927;
                }

                public static double sampleScore(int value, float ratio) {
                    return 0.2416001596365135;
                }
            });
        }
        trackStep(0.017345369F);
        // The dialog may be created while detached, but it is shown only when the fragment is
        // added, since getChildFragmentManager needs an attached host.
        if (!isAdded())
            return;
        if (!getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        logAction(1806913543324967663L, -1393508896453471029L);
        loadTools();
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);

        // Two vertical columns. Gap strategy 0 is GAP_HANDLING_NONE, so items are not shifted
        // between spans to fill gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        checkStep();
        layoutManager.setGapStrategy(0);
        recyclerView.setLayoutManager(layoutManager);

        // The 12dp spacing is converted to pixels for the screen density, and its span count
        // matches the layout manager's 2.
        StaggeredSpacingItemDecoration itemDecoration = new StaggeredSpacingItemDecoration(SizeUtils.dp2px(12), 2, 1);
        recyclerView.addItemDecoration(itemDecoration);
        checkStep();

        toolAdapter = new DailyToolAdapter();
        toolAdapter.setListener(new OnToolSelectedListener() {
            @Override
            public void onToolSelected(int type) {
                // type 5 is the flashlight tool
                if (type == 5) {
                    Intent intent = new Intent(getContext(), FlashlightActivity.class);
                    startActivity(intent);
                    tagFor(-2001975727);
                } else {
                    handleToolClick(DailyToolFragment.this, type);
                }
            }

            public static String tagFor(int a) {
                return "yygabgny";
            }
        });
        trackStep(0.53082454F);
        recyclerView.setAdapter(toolAdapter);
    }

    /**
     * Refreshes tokens 1 and 2 when they have expired, then builds the list. Each fetch gets a
     * null callback, so the list is built without waiting for the tokens.
     */
    private void loadTools() {
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            logAction(-7907747148673281747L, 5077567940900291916L);
            BaiduTokenManager.getInstance().fetchBaiduToken(1, null);
        }
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            checkStep();
            BaiduTokenManager.getInstance().fetchBaiduToken(2, null);
        }

        List<ToolItem> items = new ArrayList<>();
        // typeIds drives the loop, so the three resource arrays must have at least as many
        // entries, in the same order, or indexing throws. For i = 0 the item is type 7 with the
        // ar_measure title, the first background and the measure icon.
        for (int i = 0; i < typeIds.length; i++) {
            checkStep();
            ToolItem item = new ToolItem(typeIds[i]);
            item.setTitle(getString(titleResIds[i]));
            item.setBgColorResId(bgResIds[i]);
            item.setIconResId(iconResIds[i]);
            logAction(4027435499273946081L, -3438514260609561345L);
            // The layout resource id doubles as the view type: 7 uses the measure layout, 6 and 11
            // share the base layout, and 100 and 5 fall to v2.
            switch (typeIds[i]) {
                case 6:
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3);
                    checkStep();
                    break;
                case 7:
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_measure);
                    break;
                case 11:
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3);
                    checkStep();
                    break;
                default:
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_v2);
            }
            trackStep(0.5620102F);
            items.add(item);
        }
        // initViews runs first in onCreateView, so the adapter is normally present here.
        if (toolAdapter != null) {
            toolAdapter.setItems(items);
        }
    }

    {
        // Instance and field initializers run in source order before the constructor body on every
        // creation.
        trackStep(0.1548906F);
    }

    private int[] titleResIds = new int[]{
            R.string.pub_identify_ar_measure,
            R.string.pub_identify_temperature_measurement,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_id_card_identify,
            R.string.pub_identify_flashlight
    };

    {
        trackStep(0.20404905F);
    }

    private int[] bgResIds = new int[]{
            R.drawable.pub_identify_4_radius_15dp_ffffbe4c_to_fff6922b_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff7f72_to_ffff5747_bg,
            R.drawable.pub_identify_4_radius_15dp_ff70a9ff_to_ff3c8bff_bg,
            R.drawable.pub_identify_4_radius_15dp_ff58ccff_to_ff06adff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffbd79ff_to_ffa64aff_bg
    };

    {
        trackStep(0.06119424F);
    }

    private int[] iconResIds = new int[]{
            R.drawable.pub_identify_4_daily_tool_measure_icon,
            R.drawable.pub_identify_4_daily_tool_temperature_measure_icon,
            R.drawable.pub_identify_4_daily_tool_car_icon,
            R.drawable.pub_identify_4_daily_tool_id_card_icon,
            R.drawable.pub_identify_4_daily_tool_flash_icon
    };

    /**
     * This order fixes the grid order and pairs each type with the same index in the three arrays
     * above.
     */
    private int[] typeIds = new int[]{
            7, 11, 6, 100, 5
    };

    public DailyToolFragment() {
    }

    public static DailyToolFragment newInstance() {
        Bundle bundle = new Bundle();
        DailyToolFragment fragment = new DailyToolFragment();
        fragment.setArguments(bundle);
        logAction(1047123981421836370L, 2364858786122676860L);
        return fragment;
    }

    /**
     * Forwards to the private openTool; the permission callback uses it to reach its own fragment.
     */
    public static void openToolFor(DailyToolFragment fragment, int type) {
        fragment.openTool(type);
    }

    public static void handleToolClick(DailyToolFragment fragment, int type) {
        fragment.onToolClick(type);
    }

    /**
     * Returns the same value for any argument, as do checkStep and logAction; no caller here reads
     * the result.
     */
    public static String trackStep(float value) {
        return "vve";
    }

    public static boolean checkStep() {
        return true;
    }

    public static float logAction(long first, long second) {
        return 0.07174295F;
    }
}
