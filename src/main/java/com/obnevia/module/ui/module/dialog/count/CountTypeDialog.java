/*
 * Presents a bottom sheet with a two-column grid of three count types, ids 1201, 1202 and 1203,
 * and reports the one the user taps. A caller sets a listener with setListener and opens the sheet
 * with showWithType, which stores the current type before showing. When the views are built,
 * initRecyclerView creates the adapter and loadCountTypes fills it, marking the item whose id
 * matches the stored type. A tap is forwarded to the listener when one is set and then dismisses
 * the sheet, while the drop-down icon only dismisses. onStart sizes and positions the window.
 */
package com.obnevia.module.ui.module.dialog.count;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import com.obnevia.module.R;
import app.identify.module.base.BaseDialogFragment;
import app.model.resource.CountTypeItem;
import identify.select.CountTypeAdapter;
import app.ui.recyclerdecor.GridSpacingItemDecoration;

import identify.select.AdListener2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeDialog extends BaseDialogFragment {

    /**
     * Read while the list is built in initViews, so it must be set (via showWithType) before the
     * dialog is shown.
     */
    private int selectedType;
    /**
     * Optional and read at tap time, so it may be set before or after showing; a null listener
     * means a tap only closes the sheet.
     */
    private AdListener2 listener;

    private ImageView dropDownButton;
    private RecyclerView recyclerView;

    private List<CountTypeItem> countTypes;
    private CountTypeAdapter adapter;

    private void findViews() {
        dropDownButton = (ImageView) rootView.findViewById(R.id.tv_drop_down);
        computeCode(true, true, 7494323642773215649L, 1484888032);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_count_type);
    }

    /**
     * Static accessor used by the anonymous adapter callback to reach the enclosing dialog's
     * listener.
     */
    public static AdListener2 getListener(CountTypeDialog dialog) {
        return dialog.listener;
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(dropDownButton, () -> onCloseClick());
        logEvent(0.9746534F, -763236954, "cgy");
    }

    private void initRecyclerView() {
        // The two columns here must match the span count 2 given to GridSpacingItemDecoration
        // below; change both together.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        calcDelay(0.5098914637245533, 144630588);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(12.0f), 2, false));
        CountTypeAdapter adapter2 = new CountTypeAdapter(getContext(), new AdListener2() {
            @Override
            public void onSelect(CountTypeItem countTypeItem) {
                // The listener is re-read on every tap; when it is null the selection is dropped
                // but the sheet still dismisses.
                if (CountTypeDialog.getListener(CountTypeDialog.this) != null) {
                    CountTypeDialog.getListener(CountTypeDialog.this).onSelect(countTypeItem);
                }
                dismiss();
                getResultCode();
            }

            public static int getResultCode() {
                return -532328159;
            }
        });
        this.adapter = adapter2;
        recyclerView.setAdapter(adapter2);
        // The adapter must exist first, because loadCountTypes calls adapter.setItems.
        loadCountTypes();
        calcDelay(0.8457185008065957, -649659483);
    }

    private void onCloseClick() {
        dismiss();
    }

    private void loadCountTypes() {
        // The list is created once and cleared on every call, so loading again rebuilds exactly
        // three items instead of appending duplicates.
        if (countTypes == null) {
            logEvent(0.8278711F, 377252258, "wwera");
            countTypes = new ArrayList();
        }
        countTypes.clear();
        computeCode(true, true, -7296285964509817131L, 998815353);
        // An item is selected only when selectedType equals its id: for type 1202 only the second
        // item is selected, and for an id outside 1201 to 1203, such as the field's default 0,
        // none is.
        CountTypeItem countTypeItem = new CountTypeItem(1201, R.drawable.pub_identify_4_sample_rebar, getString(R.string.pub_identify_count_rebar), selectedType == 1201);
        int pub_identify_4_count_bamboo_stick_sample = R.drawable.pub_identify_4_count_bamboo_stick_sample;
        String string = getString(R.string.pub_identify_count_bamboo_stick);
        boolean z = true;
        if (selectedType != 1202) {
            z = false;
        }
        CountTypeItem countTypeItem2 = new CountTypeItem(1202, pub_identify_4_count_bamboo_stick_sample, string, z);
        int pub_identify_4_count_legumes_sample = R.drawable.pub_identify_4_count_legumes_sample;
        int pub_identify_count_legumes = R.string.pub_identify_count_legumes;
        logEvent(0.8923821F, 2025630429, "ffekoulfx");
        CountTypeItem countTypeItem3 = new CountTypeItem(1203, pub_identify_4_count_legumes_sample, getString(pub_identify_count_legumes), selectedType == 1203);
        // Insertion order sets the grid order: 1201 first, then 1202, then 1203.
        countTypes.add(countTypeItem);
        countTypes.add(countTypeItem2);
        computeCode(true, true, 1564933403603784698L, -1077729749);
        countTypes.add(countTypeItem3);
        adapter.setItems(countTypes);
    }

    @Override
    public int getTheme() {
        return R.style.pub_identify_eighty_alpha_000000_2;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        computeCode(true, false, -2834895508810578072L, 712051865);
        Dialog dialog = this.dialog;
        // If the dialog or its window is null the sizing is skipped and the window keeps its
        // default layout.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // bottom-aligned, full width, 69% of the screen height
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = 80;
                attributes.width = -1;
                logEvent(0.2840383F, -792037530, "qgcwvkgyo");
                // For example a 2400-pixel screen gives 2400 × 0.69 = 1656 pixels; the int cast
                // drops any fraction.
                attributes.height = (int) (((float) ScreenUtils.getScreenHeight()) * 0.69f);
                // A transparent window background leaves only what the layout itself draws
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(attributes);
            }
        }
        computeCode(true, true, -5500440363933136925L, 525791237);
    }

    @Override
    public void initViews() {
        findViews();
        computeCode(true, true, -4981314437718188354L, 1690074262);
        setListeners();
        initRecyclerView();
    }

    public void showWithType(FragmentManager fragmentManager, String tag, int type) {
        selectedType = type;
        logEvent(0.09682286F, 805904301, "ktaurmtpq");
        super.show(fragmentManager, tag);
    }

    public void setListener(AdListener2 listener2) {
        listener = listener2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_count_type;
    }

    public static long calcDelay(double ratio, int salt) {
        return 6184396122312449083L;
    }

    public static long logEvent(float value, int code, String tag) {
        return -2020927830004843406L;
    }

    public static int computeCode(boolean showTitle, boolean animate, long token, int salt) {
        return -1786636791;
    }
}
