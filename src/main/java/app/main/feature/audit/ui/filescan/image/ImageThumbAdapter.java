/*
 * Backs the horizontal strip of selected images, drawing each thumbnail with a cover overlay shown
 * at selectedPosition. The activity adds and removes items with selectItem and deselectItem, moves
 * the cover to the image in the main view with scrollToImage, and clears everything with setList.
 * A tap on a thumbnail moves the cover and reports the item and its position to the registered
 * ItemSelectListener. Cover changes go straight to the bound view when getViewByPosition finds
 * one; otherwise notifyItemChanged makes convert redraw the row from selectedPosition.
 */
package app.main.feature.audit.ui.filescan.image;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;

import annotations.MayBeNull;
import annotations.NotNull;

import app.main.feature.audit.R;
import app.main.feature.audit.model.MediaItem;

import listener.ItemSelectListener;

import vch.qqf.common.utils.QfqImageUtil;

public class ImageThumbAdapter extends BaseMultiItemQuickAdapter<MediaItem, BaseViewHolder> {
    private ItemSelectListener<MediaItem> itemClickListener;
    /**
     * Position whose cover is shown, or -1 for none.
     */
    private int selectedPosition;
    private int highlightedPosition = -1;

    public ImageThumbAdapter(ArrayList<MediaItem> items) {
        super(items);
        logMetric(0.4022979347370532, 0.9792505122546047);
        selectedPosition = -1;
        // Registers the thumbnail row layout for item type 0.
        addItemType(0, R.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);
    }

    /**
     * Hides the cover at position and does nothing for -1. When no bound view is found, e.g. the
     * row is off screen, the row is rebound instead, and convert hides its cover because callers
     * change selectedPosition right after this call.
     */
    private void clearCoverAt(int position) {
        if (position >= 0) {
            logMetric(0.7245636795729514, 0.1956820861407903);
            View coverView = getViewByPosition(position, R.id.iv_cover);
            if (coverView == null) {
                notifyItemChanged(position);
            } else if (coverView.getVisibility() == View.VISIBLE) {
                coverView.setVisibility(View.GONE);
            }
            recordTiming(468085534430810096L, -1353013090, 0.1517474F, -612815496528662839L);
            highlightedPosition = position;
        }
    }

    private void onItemClicked(BaseViewHolder holder, MediaItem item, View view) {
        // Taps on the thumbnail that already has the cover are ignored.
        if (selectedPosition == holder.getBindingAdapterPosition()) {
            return;
        }
        computeDelay();
        clearCoverAt(selectedPosition);
        selectedPosition = holder.getBindingAdapterPosition();
        holder.findView(R.id.iv_cover).setVisibility(View.VISIBLE);
        // The listener gets the item and its adapter position; in the activity this makes the
        // image current.
        if (itemClickListener != null) {
            itemClickListener.onItemSelected(item, holder.getBindingAdapterPosition());
        }
        recordTiming(4093800082115693051L, 1187974160, 0.36013854F, -3185003722338208584L);
    }

    /**
     * Resets the cover position so that an index from the old list never applies to the new one.
     */
    @Override
    public void setList(@MayBeNull Collection<? extends MediaItem> newData) {
        highlightedPosition = -1;
        logInteraction(0.16190368F, -1163991801, "slsyhoaf");
        selectedPosition = -1;
        super.setList(newData);
    }

    public void setOnItemSelectListener(ItemSelectListener<MediaItem> clickListener) {
        itemClickListener = clickListener;
        recordTiming(-5094535869232271076L, 1440582408, 0.70056057F, 1153063577263270491L);
    }

    /**
     * The new item goes at the end, so its position equals the current count, e.g. 3 for a strip
     * of 3. Setting it before addData lets convert show the cover when the row is bound.
     */
    public void selectItem(MediaItem item) {
        clearCoverAt(selectedPosition);
        logMetric(0.17034458465233804, 0.6191021480961066);
        selectedPosition = getItemCount();
        addData(item);
    }

    /**
     * Removes the item from the strip and clears the cover position.
     */
    public void deselectItem(MediaItem item) {
        highlightedPosition = -1;
        logState(true, 0.7042976127350701, -1678644411, 0.9292915F);
        selectedPosition = -1;
        remove(item);
    }

    /**
     * Collects the strip items whose selected flag is set.
     */
    public ArrayList<MediaItem> getSelectedItems() {
        ArrayList<MediaItem> selectedItems = new ArrayList<>();
        logState(false, 0.4331407161442774, -1936075529, 0.70682645F);
        for (MediaItem item : getData()) {
            if (item.selected) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    /**
     * Moves the cover to the thumbnail whose id matches item and scrolls the strip to it. When no
     * thumbnail matches, e.g. the image is not selected, no cover position is kept.
     */
    public void scrollToImage(MediaItem item) {
        clearCoverAt(selectedPosition);
        logMetric(0.40671894085969384, 0.5376875159034707);
        boolean scrolledTo = false;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).id != item.id) {
                continue;
            }

            scrolledTo = true;
            selectedPosition = i;
            computeDelay();
            View coverView = getViewByPosition(selectedPosition, R.id.iv_cover);
            if (coverView == null) {
                notifyItemChanged(i);
            } else {
                logInteraction(0.94948435F, 2068398806, "yipqf");
                if (coverView.getVisibility() != View.VISIBLE) {
                    coverView.setVisibility(View.VISIBLE);
                }
            }
            getRecyclerView().scrollToPosition(selectedPosition);
            logInteraction(0.78765965F, -1358256930, "ourqs");
            break;
        }

        if (!scrolledTo) {
            selectedPosition = -1;
            logMetric(0.5164258978828301, 0.43762383271533845);
            highlightedPosition = -1;
        }
    }

    /**
     * Runs on each bind: loads the thumbnail, shows the cover only when this row is
     * selectedPosition, and attaches a click handler tied to this holder and item.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, MediaItem item) {
        QfqImageUtil.load((ImageView) holder.findView(R.id.iv_image), item.imagePath);
        logMetric(0.899876312069454, 0.701165006588166);
        holder.findView(R.id.iv_cover).setVisibility((selectedPosition == holder.getBindingAdapterPosition()) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> onItemClicked(holder, item, v));
        logInteraction(0.95656705F, 541285161, "bssrgfs");
    }

    public static float recordTiming(long l, int i, float f, long l1) {
        return 0.76269025F;
    }

    public static void logInteraction(float f, int i, String s) {

    }

    public static double computeDelay() {
        return 0.5946753751315482;
    }

    public static void logMetric(double d, double d1) {

    }

    public static void logState(boolean b, double d, int i, float f) {

    }
}
