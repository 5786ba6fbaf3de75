/*
 * Shows a grid of identify and camera tools, keeping only the types named in a comma-separated id
 * string from the arguments, in that string's order. onCreateView reads the arguments and sets up
 * the grid, whose column count and spacing depend on the style number. loadItems builds one
 * candidate item per entry of parallel arrays (type, title, icon, background) picked by the style
 * and keeps the requested ones. applyItemLayouts then gives each kept item a layout and span and
 * hands the list to the adapter. A tap goes from the adapter through dispatchItemClick to
 * onItemClicked, which checks camera permission (except for type 1), and then handleItemClick
 * opens the screen for that type.
 */
package app.identify.module.ui.module.page;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.ui.base.fragment.BaseFragment;
import app.toolkit.identify.R;
import app.model.IdentifyItem;
import app.qrcode.GenerateIndexActivity;
import app.scan.redenvelope.RareScanActivity;
import app.weather.temperature.TemperatureMeasureActivity;
import app.identify.adapter.IdentifyTypeAdapter;
import app.identify.core.feature.module.ui.permission.PermissionTipDialog;
import app.identify.module.feature.module.ui.thermal.ThermalImageGuideDialog;
import app.identify.album.OcrCaptureActivity;
import app.transform.camera.TransformCameraActivity;
import app.ui.recyclerdecor.SpanGridItemDecoration;
import callback.PermissionCallback;
import app.core2.BaiduTokenManager;
import app.core2.IdentifyHelper;
import app.core2.ThermalGuideHelper;

import vch.qqf.common.utils.Base64Utils;

public class IdentifyFunctionFragment extends BaseFragment {

    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    private static final String ARG_STYLE_TYPE = "indexStyleType";
    private static final String ARG_TYPE_IDS = "typeIds";
    private static final String ARG_FROM_AI = "isFromAi";


    private RecyclerView recyclerView;
    private IdentifyTypeAdapter adapter;
    private PermissionTipDialog permissionTipDialog;

    /**
     * When true, the generic identify types in handleItemClick use IdentifyHelper's cached type id
     * array instead of its default one.
     */
    private boolean fromAi;//是不是从AI功能跳转过来
    /**
     * Items kept after filtering by typeIds, in the order their ids appear; filled by loadItems
     * and then decorated by applyItemLayouts. Stays empty when typeIds is null or empty.
     */
    private List<IdentifyItem> selectedItems;
    /**
     * Picks the arrays, grid and item layouts; 2 is also the fallback when the argument is
     * missing, and any value other than 3 to 6 takes the same branch as 2.
     */
    private int styleType = 2;
    /**
     * Example: "3,7" shows the item of type 3 first and then the item of type 7.
     */
    private String typeIds; // 类型ID列表，逗号分隔

    /**
     * Index i of every icon, background and title array belongs to the type at itemTypes[i]. For
     * example, index 0 is type 7 with the measure icon and title. Every array must therefore keep
     * this order and be at least as long as itemTypes. This set is used by the default style.
     */
    private final int[] iconsV2 = {
            R.drawable.pub_identify_4_measure_icon_v2,
            R.drawable.pub_identify_4_qr_code_icon_v2,
            R.drawable.pub_identify_4_word_icon_v2,
            R.drawable.pub_identify_4_fruit_icon_v2,
            R.drawable.pub_identify_4_plant_icon_v2,
            R.drawable.pub_identify_4_animal_icon_v2,
            R.drawable.pub_identify_4_car_icon_v2,
            R.drawable.pub_identify_4_ai_painter_icon_v2,
            R.drawable.pub_identify_4_face_age_change_icon_v2,
            R.drawable.pub_identify_4_x_ray_icon_v2,
            R.drawable.pub_identify_4_temperature_measure_icon_v2,
            R.drawable.pub_identify_4_count_icon_v2
    };


    /**
     * Backgrounds for the default style, indexed like iconsV2.
     */
    private final int[] backgroundsRadius10dp = {
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
            R.drawable.pub_identify_4_radius_10dp_ff8f0b_bg,
            R.drawable.pub_identify_4_radius_10dp_ff7c29_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_fb3465_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_fffb49d3_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg
    };


    /**
     * Icons for style 3, paired with backgroundsRadius12dp; the first entry uses the v4 measure
     * drawable.
     */
    private final int[] iconsV3 = {
            R.drawable.pub_identify_4_measure_icon_v4,
            R.drawable.pub_identify_4_qr_code_icon_v3,
            R.drawable.pub_identify_4_word_icon_v3,
            R.drawable.pub_identify_4_fruit_icon_v3,
            R.drawable.pub_identify_4_plant_icon_v3,
            R.drawable.pub_identify_4_animal_icon_v3,
            R.drawable.pub_identify_4_car_icon_v3,
            R.drawable.pub_identify_4_ai_painter_icon_v3,
            R.drawable.pub_identify_4_face_age_change_icon_v3,
            R.drawable.pub_identify_4_x_ray_icon_v3,
            R.drawable.pub_identify_4_temperature_measure_icon_v3,
            R.drawable.pub_identify_4_count_icon_v3
    };

    private final int[] backgroundsRadius12dp = {
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff7227_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4487f5_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4889ff_bg
    };

    /**
     * Icons for style 4; loadItems picks no background array for this style, so setBgResId is not
     * called on its items.
     */
    private final int[] iconsV4 = {R.drawable.pub_identify_4_measure_icon_v4,
            R.drawable.pub_identify_4_qr_code_icon_v4,
            R.drawable.pub_identify_4_word_icon_v4,
            R.drawable.pub_identify_4_fruit_icon_v4,
            R.drawable.pub_identify_4_plant_icon_v4,
            R.drawable.pub_identify_4_animal_icon_v4,
            R.drawable.pub_identify_4_car_icon_v4,
            R.drawable.pub_identify_4_ai_painter_icon_v4,
            R.drawable.pub_identify_4_face_age_change_icon_v4,
            R.drawable.pub_identify_4_x_ray_icon_v4,
            R.drawable.pub_identify_4_temperature_measure_icon_v4,
            R.drawable.pub_identify_4_count_icon_v4};


    /**
     * Icons for style 5, with 14 entries to cover the two types that loadItems appends for this
     * style. Entries of 0 fall at indexes 0, 11, 12 and 13, which are types 7, 12, 13 and 14. In
     * applyItemLayouts, types 7, 12 and 14 get an image title instead.
     */
    private final int[] iconsV5 = {0, R.drawable.pub_identify_4_qr_code_icon_v5,
            R.drawable.pub_identify_4_word_icon_v5,
            R.drawable.pub_identify_4_fruit_icon_v5,
            R.drawable.pub_identify_4_plant_icon_v5,
            R.drawable.pub_identify_4_animal_icon_v5,
            R.drawable.pub_identify_4_car_icon_v5,
            R.drawable.pub_identify_4_ai_painter_icon_v5,
            R.drawable.pub_identify_4_face_age_change_icon_v5_special,
            R.drawable.pub_identify_4_x_ray_icon_v5_2,
            R.drawable.pub_identify_4_temperature_measure_icon_v5_2,
            0, 0, 0};

    /**
     * Backgrounds for style 5, indexed like iconsV5; index 12 (type 13) is 0.
     */
    private final int[] backgroundsV5 = {R.drawable.pub_identify_4_measure_v5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_15dp_fffebb6c_to_fffe8b1e_bg,
            R.drawable.pub_identify_4_radius_15dp_ff10e3a2_to_ff07bf83_bg,
            R.drawable.pub_identify_4_count_object_bg_v5,
            0,
            R.drawable.pub_identify_4_thermal_img_bg_v5
    };

    /**
     * Icons for style 6, paired with backgroundsRadius15dp.
     */
    private final int[] iconsV6 = {R.drawable.pub_identify_4_measure_icon_v6,
            R.drawable.pub_identify_4_qr_code_icon_v6,
            R.drawable.pub_identify_4_word_icon_v6,
            R.drawable.pub_identify_4_fruit_icon_v6,
            R.drawable.pub_identify_4_plant_icon_v6,
            R.drawable.pub_identify_4_animal_icon_v6,
            R.drawable.pub_identify_4_car_icon_v6,
            R.drawable.pub_identify_4_ai_painter_icon_v6,
            R.drawable.pub_identify_4_face_age_change_icon_v6,
            R.drawable.pub_identify_4_x_ray_icon_v6,
            R.drawable.pub_identify_4_temperature_measure_icon_v6,
            R.drawable.pub_identify_4_count_icon_v6
    };

    private final int[] backgroundsRadius15dp = {
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ffffd476_to_ffffecae_bg,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
    };

    /**
     * Not final: for style 5, loadItems replaces this array with a longer copy.
     */
    private int[] titleResIds = {
            R.string.pub_identify_measure,
            R.string.pub_identify_qr_code_identify,
            R.string.pub_identify_word_identify,
            R.string.pub_identify_fruit_identify,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_ai_painter,
            R.string.pub_identify_face_age_change,
            R.string.pub_identify_X_ray_simulator,
            R.string.pub_identify_temperature_measurement,
            R.string.pub_identify_scan_count
    };

    /**
     * Type id for each array index. handleItemClick and applyItemLayouts branch on these values.
     * Display order comes from typeIds, not from this array. Not final for the same reason as
     * titleResIds.
     */
    private int[] itemTypes = {7, 1, 2, 3, 4, 5, 6, 10, 9, 8, 11, 12};



    @Override
    public int getContentLayoutId() {
        // This layout must contain the RecyclerView with id rv_content that initViews looks up.
        return R.layout.pub_identify_4_fragment_identify_function;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        // Without arguments the fields keep their defaults: style 2, null typeIds (so no items are
        // shown) and fromAi false.
        if (getArguments() != null) {
            styleType = getArguments().getInt(ARG_STYLE_TYPE, 2);
            typeIds = getArguments().getString(ARG_TYPE_IDS);
            fromAi = getArguments().getBoolean(ARG_FROM_AI);
        }
        // The order matters: the grid and adapter must exist before applyItemLayouts passes the
        // items to the adapter, and loadItems must fill selectedItems first because
        // applyItemLayouts iterates it.
        initViews();
        setupRecyclerView();
        loadItems();
        applyItemLayouts();
    }



    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    private boolean hasCameraPermission() {
        // Checked on every tap except type 1; when it is false, the tap goes to
        // requestCameraPermission instead.
        return PermissionUtils.isGranted("CAMERA");
    }

    private void setupRecyclerView() {
        // Style 4 uses three columns with 10dp spacing, and style 6 uses two columns with 10dp
        // spacing. All other styles use two columns with 15dp spacing. applyItemLayouts sets spans
        // against these column counts.
        if (styleType == 4) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new SpanGridItemDecoration(SizeUtils.dp2px(10), 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            if (styleType == 6) {
                recyclerView.addItemDecoration(new SpanGridItemDecoration(SizeUtils.dp2px(10), 2));
            } else {
                recyclerView.addItemDecoration(new SpanGridItemDecoration(SizeUtils.dp2px(15), 2));
            }
        }
        // The adapter reports the chosen type, which goes through dispatchItemClick, the same path
        // a permission retry takes.
        adapter = new IdentifyTypeAdapter(this, styleType, new IdentifyTypeAdapter.OnTypeSelectedListener() {
            @Override
            public void onTypeSelected(int type) {
                dispatchItemClick(IdentifyFunctionFragment.this, type);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Maps a type id to its destination. Types 10 and 9 share one camera screen, 13 and 14 only
     * occur in style 5, and types 3 to 6 (plus any unmatched id) go to the generic identifier.
     */
    private void handleItemClick(int type) {
        if (type == 1) {
            // 二维码生成页面，不需要相机权限
            startActivity(new Intent(getContext(), GenerateIndexActivity.class));
        } else if (type == 10 || type == 9) {
            // The type is passed along so that the shared camera screen knows which of the two
            // modes to open.
            TransformCameraActivity.start(getContext(), type);
        } else if (type == 7) {
            IdentifyHelper.getInstance().openGroundMode(getContext(), true);
        } else if (type == 8) {
            IdentifyHelper.getInstance().openScanPage(getContext());
        } else if (type == 11) {
            Intent intent = new Intent(getContext(), TemperatureMeasureActivity.class);
            startActivity(intent);
        } else if (type == 12) {
            IdentifyHelper.getInstance().openGuidePage(getContext());
        } else if (type == 13) {
            startActivity(new Intent(getContext(), RareScanActivity.class));
        } else if (type == 14) {
            // For type 14, the helper decides whether the guide dialog comes first; otherwise the
            // guide screen is launched directly.
            boolean isShowGuide = ThermalGuideHelper.getInstance().shouldShowThermalGuide();
            if (isShowGuide) {
                ThermalImageGuideDialog dialog = new ThermalImageGuideDialog();
                // DialogFragment.show needs an attached fragment and a live child fragment
                // manager, so the tap is dropped when either is missing.
                if (!isAdded() || getChildFragmentManager().isDestroyed() || dialog.isAdded()) {
                    return;
                }

                dialog.show(getChildFragmentManager(), "thermalImageGuide");
            } else {
                ThermalGuideHelper.getInstance().launchThermalGuide(getContext(), true);
            }
        } else if (type == 2) {
            OcrCaptureActivity.start(getContext());
        } else {
            // fromAi selects which type id array the generic identifier receives.
            int[] typeIds2 = fromAi ? IdentifyHelper.cachedTypeIds : IdentifyHelper.DEFAULT_TYPE_IDS;
            IdentifyHelper.getInstance().startIdentifyIfValid(getContext(), type, typeIds2);
        }
    }

    /**
     * The tip dialog is created once and reused for later taps.
     */
    private void requestCameraPermission(int position) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new PermissionTipDialog();
        }

        // The callback is replaced on every call, so a grant retries the type from the latest tap.
        // The retry goes through dispatchItemClick again, which rechecks the permission before
        // opening anything. A denial does nothing.
        permissionTipDialog.setPermissionCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    dispatchItemClick(IdentifyFunctionFragment.this, position);
                }
            }
        });

        // The callback is set before this guard, so if the dialog is already showing, its pending
        // type is updated without showing it again.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || permissionTipDialog.isAdded()) {
            return;
        }

        permissionTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
    }

    /**
     * Stores the values as fragment arguments, which are restored when the fragment is recreated,
     * and onCreateView reads them back. Example: newInstance(6, "7,1", false) gives a two-column
     * grid with the measure item and then the QR code item, each spanning a full row.
     */
    public static IdentifyFunctionFragment newInstance(int styleType, String typeIds, boolean isFromAi) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_STYLE_TYPE, styleType);
        bundle.putString(ARG_TYPE_IDS, typeIds);
        bundle.putBoolean(ARG_FROM_AI, isFromAi);
        IdentifyFunctionFragment fragment = new IdentifyFunctionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The received value is used directly as the item type; -1 carries no type and is ignored.
     */
    private void onItemClicked(int position) {
        if (position == -1) return;
        int type = position;
        if (type == 1) {
            // 二维码功能不需要相机权限
            handleItemClick(type);
            return;
        }
        if (hasCameraPermission()) {
            handleItemClick(type);
        } else {
            requestCameraPermission(position);
        }
    }

    /**
     * Static entry point shared by the adapter listener and the permission callback, both of which
     * route through onItemClicked.
     */
    public static void dispatchItemClick(IdentifyFunctionFragment fragment, int type) {
        fragment.onItemClicked(type);
    }

    /**
     * Sets a layout resource as each item's view type and a span against the column count from
     * setupRecyclerView; a span equal to the column count fills a whole row. Afterwards the list
     * is given to the adapter and expired tokens are refreshed.
     */
    private void applyItemLayouts() {
        for (IdentifyItem item : selectedItems) {
            // Style 4 has three columns: the measure item spans all three, and every other item
            // takes one cell.
            if (styleType == 4) {
                if (item.getType() == 7) {
                    item.setSpan(3);
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_measure_v4);
                } else {
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_v4);
                }
            } else if (styleType == 5) {
                int type = item.getType();
                if (type == 7 || type == 12
                        || type == 14
                        || type == 15) {
                    item.setSpan(2);
                    item.setViewType(R.layout.pub_identify_4_item_layout_img_title_common_type_v5);
                    item.setImgBg(true);
                    if (item.getType() == 7) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_measure_title_v5);
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(R.string.pub_identify_measure_desc_v5));
                    } else if (item.getType() == 12) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_count_object_title_v5);
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(R.string.pub_identify_count_object_desc_v5));
                    } else if (item.getType() == 14) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_thermal_img_title_v5);
                        item.setTitleWidthPercent(0.384f);
                        item.setTitleAspectRatio("h,189:44");
                        item.setDesc(getString(R.string.pub_identify_simulate_thermal_imagery_desc));
                    }
                } else {
                    if (item.getType() == 13) {
                        item.setSpan(2);
                        // The description is stored encoded in resources and decoded before it is
                        // set.
                        item.setDesc(Base64Utils.decodeStr(getString(R.string.pub_identify_get_red_envelope_desc)));
                        item.setViewType(R.layout.pub_identify_4_item_layout_general_type_v5);
                    } else if (item.getType() == 8 ||
                            item.getType() == 11) {
                        String desc = "";
                        if (item.getType() == 8) {
                            desc = getString(R.string.pub_identify_x_ray_desc);
                        } else if (item.getType() == 11) {
                            desc = getString(R.string.pub_identify_temperature_measure_desc);
                        }
                        item.setDesc(desc);
                        item.setViewType(R.layout.pub_identify_4_item_layout_special_common_type_v5);
                    } else {
                        if (item.getType() == 9) {
                            item.setSpan(2);
                            item.setDesc(getString(R.string.pub_identify_face_age_change_desc));
                            item.setViewType(R.layout.pub_identify_4_item_layout_face_age_change_v5);
                        } else {
                            item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v5);
                        }
                    }
                }
            } else if (styleType == 6) {
                item.setSpan(2);
                item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v6);
            } else if (styleType == 3) {
                item.setViewType(R.layout.pub_identify_4_item_identify_type);
            } else {
                // 其他样式
                if (item.getType() == 7) {
                    item.setSpan(2);
                }
                item.setViewType(R.layout.pub_identify_4_item_identify_type_v2);
            }
        }
        // adapter is null only if setupRecyclerView has not run; onCreateView always runs it
        // first.
        if (adapter != null) adapter.setItems(selectedItems);
        // 令牌过期时重新获取
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            BaiduTokenManager.getInstance().fetchBaiduToken(1, null);
        }
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchBaiduToken(2, null);
        }
        if (BaiduTokenManager.getInstance().isTokenExpired(3)) {
            BaiduTokenManager.getInstance().fetchBaiduToken(3, null);
        }
    }

    /**
     * Builds a candidate item for every entry of itemTypes, then keeps the ones named in typeIds.
     */
    private void loadItems() {
        List<IdentifyItem> items = new ArrayList<>();
        int[] bgs = null;
        int[] icons;
        // Style 3 takes its own icons and 12dp backgrounds; style 4 takes icons only and leaves
        // bgs null.
        if (styleType == 3) {
            icons = iconsV3;
            bgs = backgroundsRadius12dp;
        } else {
            if (styleType == 4) {
                icons = iconsV4;
            } else if (styleType == 5) {
                // 样式5额外追加两个功能类型
                titleResIds = Arrays.copyOf(titleResIds, iconsV5.length);
                itemTypes = Arrays.copyOf(itemTypes, iconsV5.length);
                titleResIds[titleResIds.length - 2] = R.string.pub_identify_take_photos_brought_a_red_envelope;
                itemTypes[itemTypes.length - 2] = 13;
                titleResIds[titleResIds.length - 1] = R.string.pub_identify_thermal_imaging_scanner;
                itemTypes[itemTypes.length - 1] = 14;
                icons = iconsV5;
                bgs = backgroundsV5;
            } else if (styleType == 6) {
                icons = iconsV6;
                bgs = backgroundsRadius15dp;
            } else {
                icons = iconsV2;
                bgs = backgroundsRadius10dp;
            }
        }
        // Reads icons[i] and bgs[i] for each type index, so any array shorter than itemTypes
        // throws ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < itemTypes.length; i++) {
            IdentifyItem item = new IdentifyItem(itemTypes[i],
                    getResources().getString(titleResIds[i]),
                    icons[i]);
            // The title resource for type 13 is stored encoded, so the raw text passed to the
            // constructor is replaced with its decoded form.
            if (itemTypes[i] == 13) {
                item.setTitle(Base64Utils.decodeStr(getResources().getString(titleResIds[i])));
            }
            if (bgs != null) {
                item.setBgResId(bgs[i]);
            }
            items.add(item);
        }
        // Cleared rather than appended to, so calling this method again does not duplicate items.
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        selectedItems.clear();
        // Ids are matched in the order given. An id that is not in itemTypes adds nothing, and a
        // repeated id adds the same item object twice. Empty segments such as the middle of "3,,7"
        // are skipped.
        if (!StringUtils.isEmpty(typeIds)) {
            // A non-numeric segment throws NumberFormatException. It is caught here, so items
            // matched before that segment are kept and the rest of the list is skipped.
            try {
                String[] idStrArray = typeIds.split(",");
                for (int i = 0; i < idStrArray.length; i++) {
                    if (!StringUtils.isEmpty(idStrArray[i])) {
                        int typeId = Integer.parseInt(idStrArray[i]);
                        for (IdentifyItem item : items) {
                            if (item.getType() == typeId) {
                                selectedItems.add(item);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }




    @Override
    public boolean isPaddingEnabled() {
        return false;
    }


}
