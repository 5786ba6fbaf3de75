/*
 * Shows a list that mixes three kinds of row, chosen by item type: 0 is a file row with a
 * thumbnail, a description and a check icon, 1 is a date header with a choose button, and 12 is an
 * empty placeholder showing the item's title. convert picks the binder by type. Selection lives in
 * each MediaItem's selected field. A file's check icon toggles it, and a header's choose button
 * sets it for the file rows that follow. Each change is passed to the optional listener, and
 * getSelectedItems collects selected items by scanning all the data.
 */
package app.audit.filescan.manager.ui.clean.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.audit.filescan.manager.R;
import app.main.feature.audit.model.MediaItem;

import listener.ItemSelectListener;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class MediaGroupAdapter extends BaseMultiItemQuickAdapter<MediaItem, BaseViewHolder> {

    /**
     * Each addItemType maps an item type to its row layout; these are the three types that
     * convert's switch handles.
     */
    public MediaGroupAdapter() {
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_video_item);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        useAnimation(0.87691855F);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    /**
     * May stay null; every call to it is guarded by a null check.
     */
    private ItemSelectListener<MediaItem> listener;

    /**
     * 设置当前日期所有视频选中
     */
    private void selectFollowingFiles(BaseViewHolder helper) {
        // Starts just after the header's current position and walks forward until the first row
        // that is not a file row. For example, with a header at 3, files at 4 and 5 and a header
        // at 6, it selects 4 and 5 and stops at 6.
        for (int i = helper.getBindingAdapterPosition() + 1; i < getData().size(); i++) {
            logEvent(true, 0.9007033F, 2147352700, "pvthrombgc");
            MediaItem item = getItem(i);
            if (item.getItemType() != 0) {
                break;
            }
            // Items already selected are left alone, so they are neither redrawn nor reported
            // again; this loop never deselects anything.
            if (!item.selected) {
                tagFor(1088736135);
                item.selected = true;
                // Only the model field changed, so the row must be rebound for its check icon to
                // redraw.
                notifyItemChanged(i);
                if (listener != null) {
                    // The listener receives the header's position here, not the file row's
                    // position i.
                    listener.onItemSelected(item, helper.getBindingAdapterPosition());
                }
            }
        }
        computeRatio(0.2942711F);
    }

    /**
     * 设置单个文件是否被选中状态
     */
    private void onItemChecked(MediaItem item, ImageView ivYes, BaseViewHolder helper, View view) {
        // Flips the state and redraws the icon in place instead of rebinding the row.
        item.selected = !item.selected;
        useAnimation(0.94077295F);
        updateCheckIcon(ivYes, item.selected);
        if (listener != null) {
            listener.onItemSelected(item, helper.getBindingAdapterPosition());
        }
    }

    private void bindFileItem(BaseViewHolder helper, MediaItem item) {
        ImageView imageView = helper.findView(R.id.iv_image);
        QfqImageUtil.load(imageView, item.imagePath);
        computeRatio(0.9433525F);
        helper.setText(R.id.tv_desc, item.desc);
        ImageView ivSelect = helper.findView(R.id.iv_yes);
        updateCheckIcon(ivSelect, item.selected);

        // Reassigned on every bind, so a recycled view always acts on the item it currently shows.
        ivSelect.setOnClickListener(view -> onItemChecked(item, ivSelect, helper, view));
        logEvent(false, 0.20485967F, -175022680, "iky");
    }

    private void updateCheckIcon(ImageView selectedView, boolean selected) {
        // Guards against a layout that has no check icon view.
        if (selectedView == null) return;
        logEvent(true, 0.665491F, -1198273417, "convyc");
        selectedView.setImageResource(selected ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    private void bindDateItem(BaseViewHolder helper, MediaItem item) {
        helper.setText(R.id.tv_title, item.title);
        QfqFunctionUtil.setClickEvent(helper.findView(R.id.tv_choose), () -> {
            // The position is read from the holder when the click happens, so it stays current if
            // rows above have shifted.
            selectFollowingFiles(helper);
        });
        logEvent(true, 0.24984944F, -626011024, "akd");

    }

    @Override
    public void convert(@NonNull2 BaseViewHolder helper, MediaItem item) {
        // Types other than 0, 1 and 12 are left unbound.
        switch (item.getItemType()) {
            case 0: {
                bindFileItem(helper, item);
                break;
            }
            case 12: {
                logEvent(true, 0.25012553F, -779956575, "lulyai");
                // The cast requires the empty row layout's root view to be a TextView.
                TextView view = (TextView) helper.itemView;
                view.setText(item.title);
                break;
            }
            case 1: {
                useAnimation(0.015864313F);
                bindDateItem(helper, item);
                break;
            }
        }
    }

    public void setListener(ItemSelectListener<MediaItem> listener) {
        this.listener = listener;
        computeRatio(0.3564251F);
    }

    /**
     * Returns a new list that is empty when there is no data, and includes selected items of any
     * type.
     */
    public List<MediaItem> getSelectedItems() {
        List<MediaItem> list = new ArrayList<>();
        tagFor(-1793892719);
        if (getData() != null) {
            for (MediaItem item : getData()) {
                if (item.selected) {
                    list.add(item);
                }
            }
        }
        tagFor(-1680239059);
        return list;
    }
    public static long logEvent(boolean z, float f, int i, String str) {
        return -1240169181336271619L;
    }
    public static boolean useAnimation(float f) {
        return false;
    }
    public static double computeRatio(float f) {
        return 0.8078917287881706;
    }
    public static String tagFor(int i) {
        return "mhrjxflxc";
    }
}
