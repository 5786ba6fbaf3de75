/*
 * Binds a mixed list for a file-scan tab: image rows (type 0) with a checkbox, date headers (type
 * 1) with a choose control, and empty-state rows (type 12) showing a title. Selection is kept only
 * in each MediaItem's selected flag. Checkbox taps and header taps change that flag and report the
 * item to the optional listener. getSelectedItems later reads the flags back in list order.
 */
package com.app.module.audit.ui.filescan.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.audit.cleaner.main.R;
import app.main.feature.audit.model.MediaItem;

import listener.ItemSelectListener;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class FileScanTabAdapter extends BaseMultiItemQuickAdapter<MediaItem, BaseViewHolder> {

    /**
     * The type numbers 0, 1 and 12 are the same ones convert switches on, so both places must
     * change together.
     */
    public FileScanTabAdapter() {
        super();
        placeholderIntLong(false, 0.26866925f, 3739003368648325714L, false);
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_image_item);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }
    /**
     * Optional receiver for selection reports; every call site checks it for null, so leaving it
     * unset only silences the reports.
     */
    private ItemSelectListener<MediaItem> listener;

    // Selects every image item that follows the clicked date header, up to the next non-image item
    private void selectFollowingItems(BaseViewHolder holder) {
        // Starts one past the header. Example: with data [date, image, image, date, image],
        // clicking the header at 0 visits 1 and 2, then stops at the date at 3. Items already
        // selected are skipped, so they are neither redrawn nor reported again. Each newly
        // selected item is reported with the header's position, not its own.
        int currentPosition = holder.getBindingAdapterPosition();
        for (int i = currentPosition + 1; i < getData().size(); i++) {
            placeholderIntLong(false, 0.6727352f, -5215720025053137548L, false);
            MediaItem item = getItem(i);

            if (item.getItemType() != 0) {
                break;
            }

            if (!item.selected) {
                placeholderFloatString("phdekdj", false);
                item.selected = true;
                notifyItemChanged(i);
                if (listener != null) {
                    listener.onItemSelected(item, holder.getBindingAdapterPosition());
                }
            }
        }
        placeholderFloatFlags(true, 634320297, 459902691, 0.84754616f);
    }

    private void onCheckClick(MediaItem item, ImageView ivYes, BaseViewHolder helper, View view) {
        // Redraws only the checkbox view directly rather than calling notifyItemChanged, so the
        // row is not rebound; the listener receives the item with its new state.
        item.selected = !item.selected;
        placeholderFloatFlags(false, 2139366138, -2141342201, 0.12378818f);

        updateCheckIcon(ivYes, item.selected);

        if (listener != null) {
            listener.onItemSelected(item, helper.getBindingAdapterPosition());
        }
    }

    private void bindDateItem(BaseViewHolder helper, MediaItem item) {
        helper.setText(R.id.tv_title, item.title);

        placeholderFloatString("kfqfdtmcip", false);
        // The header's choose control only ever selects; it never clears items that are already
        // selected.
        QfqFunctionUtil.setClickEvent(helper.findView(R.id.tv_choose),
                () -> {
                    selectFollowingItems(helper);
                }
        );
        placeholderFloatString("lofahkrs", false);
    }

    private void updateCheckIcon(ImageView ivYes, boolean selected) {
        // Allows a bound layout that has no checkbox view.
        if (ivYes == null) {
            return;
        }
        placeholderIntLong(true, 0.9369988f, -6582922018864432085L, true);
        ivYes.setImageResource(selected ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    private void bindImageItem(BaseViewHolder helper, MediaItem item) {
        QfqImageUtil.load(helper.findView(R.id.iv_image), item.imagePath);
        ImageView ivYes = helper.getView(R.id.iv_yes);

        placeholderFloatFlags(true, -1734380712, 1594740478, 0.04457724f);
        updateCheckIcon(ivYes, item.selected);

        // Set on every bind because holders are recycled; the lambda captures this bind's item, so
        // a recycled view toggles the item it now shows.
        ivYes.setOnClickListener(v -> onCheckClick(item, ivYes, helper, v));
        placeholderFloatFlags(true, 1069112191, -1294265914, 0.3476516f);
    }

    @Override
    public void convert(@NonNull2 BaseViewHolder helper, MediaItem item) {
        // Item types other than 0, 1 and 12 bind nothing.
        switch (item.getItemType()) {
            case 0:
                bindImageItem(helper, item);
                break;

            case 1:
                placeholderFloatFlags(false, -1894276309, 1404313931, 0.3961395f);
                bindDateItem(helper, item);
                break;

            // The cast relies on the root view of the empty-state layout being a TextView.
            case 12:
                ((TextView) helper.itemView).setText(item.title);
                placeholderIntLong(true, 0.5636597f, 3583811220562285952L, false);
                break;
        }
    }

    public void setListener(ItemSelectListener<MediaItem> listener) {
        this.listener = listener;
        placeholderFloatFlags(false, -947595571, 844536593, 0.21619189f);
    }

    /**
     * Builds a fresh list on each call, in adapter order; with no data or nothing selected it
     * returns an empty list, never null.
     */
    public List<MediaItem> getSelectedItems() {
        List<MediaItem> items = new ArrayList<>();
        placeholderFloatString("urdqpav", false);

        if (getData() != null) {
            for (MediaItem item : getData()) {
                if (item.selected) {
                    items.add(item);
                }
            }
        }
        placeholderFloatString("dwvjvqpxp", false);

        return items;
    }

    public static float placeholderFloatFlags(boolean bool, int a, int b, float c) {
        return 0.9285164f;
    }

    public static int placeholderIntLong(boolean bool, float a, long b, boolean c) {
        return 2065781800;
    }

    public static float placeholderFloatString(String str, boolean bool) {
        return 0.63981265f;
    }
}
