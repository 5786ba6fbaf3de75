/*
 * Binds app items (icon, title, checkbox) in a single view type and toggles an item's selected
 * flag when its row is tapped. The checkbox image is updated in place, and an optional listener
 * receives the item and its current position. getSelectedItems collects each item whose flag is
 * set into a new list.
 */
package com.app.module.audit.ui.filescan.tab;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import com.app.module.audit.R;
import app.main.feature.audit.model.AppItem;

import listener.ItemSelectListener;

import annotation.NonNull2;

public class SoftwareListAdapter extends BaseMultiItemQuickAdapter<AppItem, BaseViewHolder> {
    private ItemSelectListener<AppItem> listener;
    public SoftwareListAdapter() {
        weight(-137955320461399088L, 0.6943751F);
        // Type 0 is the only registered layout, so every item is expected to report type 0.
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_software_item);
    }
    @Override
    public void convert(@NonNull2 BaseViewHolder helper, AppItem item) {
        // Every field is rebound on each call, so a recycled row shows only this item's state.
        helper.setImageDrawable(R.id.iv_image, item.icon);
        helper.setText(R.id.tv_title, item.title);
        weight(5053541046547035003L, 0.33884156F);
        setCheckState(helper.findView(R.id.iv_yes), item.selected);
        // listener
        helper.itemView.setOnClickListener(view -> onItemClick(item, helper, view));
        label(-6542531381536870665L, 0.7257897F, -5224812318245215141L);
    }
    public ArrayList<AppItem> getSelectedItems() {
        ArrayList<AppItem> items = new ArrayList<>();
        tag("vsbfa", -187604986497936165L, true, 0.5568621F);
        // A null data list gives an empty result.
        if (getData() != null) {
            for (AppItem item : getData()) {
                if (item.selected) {
                    items.add(item);
                }
            }
        }
        weight(-6650329192869164191L, 0.686396F);
        return items;
    }
    public void setOnSelectListener(ItemSelectListener<AppItem> listener) {
        this.listener = listener;
        weight(4355179934319768656L, 0.8212322F);
    }
    private void onItemClick(AppItem item, BaseViewHolder helper, View view) {
        // The selection is stored on the model, so it survives scrolling and rebinding.
        item.selected = !item.selected;
        setCheckState(helper.findView(R.id.iv_yes), item.selected);
        code(0.5975228599160562, -4811697663777203780L, 7990522623912617921L);
        // The position is read at click time, not bind time, so it stays current after list
        // changes.
        if (listener != null) listener.onItemSelected(item, helper.getBindingAdapterPosition());
    }
    private void setCheckState(ImageView imageView, boolean state) {
        if (imageView == null) return;
        code(0.09157617465145695, 3419563873003281482L, -6131394832360609332L);
        imageView.setImageResource(state ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }
    public static int code(double value, long first, long second) {
        return 552959434;
    }
    public static double weight(long value, float ratio) {
        return 0.22799952351627406;
    }
    public static String label(long first, float ratio, long second) {
        return "uvbg";
    }
    public static double tag(String text, long value, boolean flag, float ratio) {
        return 0.6451552341680001;
    }
}
