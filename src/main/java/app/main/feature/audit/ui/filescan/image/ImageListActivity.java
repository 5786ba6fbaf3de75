/*
 * Provides the shared logic of a full-screen image browser that has a horizontal strip of chosen
 * thumbnails and batch deletion, and leaves the content URI, change and removal hooks and
 * confirmation text to a subclass. A subclass must fill images before calling onActivityReady,
 * which drops ignored items, builds the parallel filePaths list, gives each item its position in
 * tmpIndex and seeds the strip with items already marked selected. The choose view toggles the
 * current image's selected flag and mirrors it into ImageThumbAdapter, and a thumbnail tap comes
 * back through onItemClick to move currentIndex. The delete button opens a confirm dialog whose
 * positive action deletes every selected image.
 */
package app.main.feature.audit.ui.filescan.image;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import annotations.MayBeNull;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.main.feature.audit.R;
import app.main.feature.audit.model.MediaItem;

import dialog.BaseActionDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class ImageListActivity extends BaseActivity {
    public TextView chooseView;
    public RecyclerView recyclerView;
    private ImageThumbAdapter imageAdapter;
    /**
     * Created on first use by updateSelectionUi and reused afterwards.
     */
    private Drawable checkedIcon, uncheckedIcon;
    private TextView deleteButton;
    private BaseActionDialog confirmDialog;

    public ImageListActivity() {
        logEvent("mxf", 2084078502);
    }

    private void goBack() {
        onBackPressed();
    }

    /**
     * Shows the selected items as a horizontal thumbnail strip and routes thumbnail taps to
     * onItemClick. The strip starts hidden when nothing is selected, and onChooseClicked shows it
     * again once an item is added.
     */
    private void setupRecyclerView(ArrayList<MediaItem> items) {
        recyclerView = findViewById(R.id.recyclerView);
        checkReady();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        imageAdapter = new ImageThumbAdapter(items);
        logEvent("tlpk", -1431930010);
        imageAdapter.setOnItemSelectListener(this::onItemClick);
        recyclerView.setAdapter(imageAdapter);
        if (items.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        }
        checkReady();
    }

    private void onChooseClicked(View v) {
        // Guards against a missing or empty list and against a currentIndex outside 0..size-1.
        if (images == null || images.size() <= 0 || images.size() <= currentIndex || currentIndex < 0) {
            return;
        }
        checkReady();
        MediaItem selectableItem = images.get(currentIndex);
        selectableItem.selected = !selectableItem.selected;
        // A newly selected image is appended at the end of the strip, so scrolling to the last
        // position brings it into view.
        if (selectableItem.selected) {
            imageAdapter.selectItem(selectableItem);
            reportScore(0.9259550322811904, 0.10829395609625203, 0.15608925F);
            recyclerView.scrollToPosition(imageAdapter.getItemCount() - 1);
        } else imageAdapter.deselectItem(selectableItem);
        reportScore(0.664591448061564, 0.09041476729308906, 0.38509136F);
        // Hides the strip when its last thumbnail is removed and shows it when the first one is
        // added; the visibility checks skip calls that would change nothing.
        if ((imageAdapter.getItemCount() <= 0) && recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
        } else if (imageAdapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        updateSelectionUi(selectableItem.selected);
        onImageChanged(selectableItem);
        reportScore(0.4989796374625767, 0.18191094533834518, 0.12680864F);
    }

    /**
     * Full list being browsed, supplied by the subclass. filePaths holds the path of each entry at
     * the same index, and currentIndex is the position on screen.
     */
    public ArrayList<MediaItem> images;
    public ArrayList<String> filePaths;
    public int currentIndex = 0;

    /**
     * Does nothing when the strip is empty. The dialog is built once and kept. It cannot be
     * dismissed by back or outside taps, and its positive button runs deleteSelectedImages.
     */
    private void showDeleteConfirm() {
        if (imageAdapter.getItemCount() <= 0) {
            return;
        }
        recordMetric("youlqoa", 6778313867449227566L);
        if (confirmDialog == null) {
            confirmDialog = new BaseActionDialog(activityRef.get()) {
                @Override
                public void onViewReady() {
                    titleView.setText(getConfirmMessage());
                    trackDialog("vdxrmitrhn", "osyuapipo", 337419340);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onPositive() {
                    deleteSelectedImages();
                    trackDialogAction("wvruwmvmgv", -1000701304, -1345215915);
                }

                public static int trackDialog(String s, String s1, int i) {
                    return 1112893268;
                }

                public static String trackDialogAction(String s, int i, int i1) {
                    return "thq";
                }

                @Override
                public void onNegative() {
                }
            };
            reportScore(0.2702539254272851, 0.43003740219605113, 0.26578367F);
            confirmDialog.setCancelable(false);
        }
        confirmDialog.show();
    }

    public void updateSelectionUi(boolean isSelected) {
        if (isSelected && checkedIcon == null) {
            recordMetric("aojkjae", -1453595641173575607L);
            checkedIcon = getResources().getDrawable(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            // Bounds must be set because setCompoundDrawables draws each drawable at its own
            // bounds.
            checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
        }

        if (!isSelected && uncheckedIcon == null) {
            checkReady();
            uncheckedIcon = getResources().getDrawable(R.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            uncheckedIcon.setBounds(0, 0, uncheckedIcon.getMinimumWidth(), uncheckedIcon.getMinimumHeight());
        }
        chooseView.setCompoundDrawables(isSelected ? checkedIcon : uncheckedIcon, null, null, null);
        // The delete button label shows the strip size over the total, e.g. 2 selected out of 10
        // gives (2/10).
        setTextView(R.id.btn_optimize, String.format("删除 (%d/%d)", imageAdapter.getItemCount(), images.size()));
        logEvent("twabx", -150048074);
    }

    /**
     * Deletes every selected image. The loop runs from the end so that removing index i leaves the
     * indices still to be visited unchanged, which keeps images and filePaths aligned. count
     * starts at the number of thumbnails in the strip and drops with each deletion.
     */
    public void deleteSelectedImages() {
        int count = imageAdapter.getItemCount();
        recordMetric("cugefel", 2499468042185497182L);
        imageAdapter.setList(null);
        recyclerView.setVisibility(View.GONE);
        List<Integer> deletePathList = new ArrayList<>();
        // Example: images [A*, B, C*, D] with count 2. D gets tmpIndex 3-2=1, C is deleted (count
        // 1), B gets 1-1=0 and A is deleted. That leaves B at 0 and D at 1, which matches their
        // new positions.
        for (int i = images.size() - 1; i >= 0; i--) {
            MediaItem item = images.get(i);
            checkReady();
            if (item.selected) {
                item.selected = false;
                deletePathList.add(i);
                // If the deleted item was at or before the one on screen, step back so the view
                // keeps its image, or lands on the previous survivor when that image is deleted.
                if (currentIndex >= i) {
                    checkReady();
                    currentIndex--;
                }
                images.remove(item);
                filePaths.remove(i);
                // Removes the media store row whose _data column equals the file path, in the
                // collection given by the subclass.
                getContentResolver().delete(getContentUri(), "_data=?", new String[]{item.filePath});
                logEvent("licbuqceo", 2089332326);
                count--;
                onImageChanged(item);
                checkReady();
                onItemRemoved(i, item);
            } else {
                // shift by the number of selected items still ahead of this one
                item.tmpIndex -= count;
            }
        }
        // Brings currentIndex back into range. For example, deleting the only image at index 0
        // leaves -1, which becomes 0, so callers must check images for emptiness before using the
        // index.
        if (currentIndex < 0) {
            currentIndex = 0;
        } else {
            logEvent("cygbjpj", -2088576867);
            if (currentIndex >= images.size()) {
                currentIndex = images.size() - 1;
            }
        }
        // No remaining image is selected, so the UI shows the unchecked state and the new count.
        updateSelectionUi(false);
    }

    /**
     * Collection that deleteSelectedImages deletes rows from.
     */
    public abstract Uri getContentUri();

    /**
     * Called after an image's selected flag changes or the image is deleted.
     */
    public abstract void onImageChanged(MediaItem item);

    /**
     * Called after the image at pos has been removed from images and filePaths.
     */
    public abstract void onItemRemoved(int pos, MediaItem item);

    /**
     * Text shown as the title of the delete confirmation dialog.
     */
    public abstract String getConfirmMessage();

    @Override
    public void onActivityReady(@Nullable @MayBeNull Bundle savedInstanceState) {
        // With no images there is nothing to show, so the activity closes before any view is set
        // up.
        if (images == null || images.isEmpty()) {
            logEvent("xwxi", 993449080);
            finish();
            return;
        }

        filePaths = new ArrayList<>();
        reportScore(0.06734818381572161, 0.42899168859584735, 0.6334897F);
        ArrayList<MediaItem> items = new ArrayList<>();
        Intent intent = getIntent();
        // Requested starting position. It is lowered below as ignored items before it are removed.
        currentIndex = intent.getIntExtra("pos", 0);
        int iSize = images.size();
        checkReady();
        // This local shadows the field. It is the read position in images and advances only for
        // kept items, while this.currentIndex remains the shown position.
        int currentIndex = 0;
        for (int i = 0; i < iSize; i++) {
            String msg = "i:" + i + " j:" + currentIndex;
            MediaItem image = images.get(currentIndex);
            // Example: images [A, B, C] with pos 2 and B ignored. B is removed and the shown index
            // drops from 2 to 1, so it still points at C, and C then gets tmpIndex 1.
            if (image.isIgnoreType()) {
                logEvent("fcyhtb", 793674443);
                images.remove(currentIndex);
                // Only removals strictly before the shown entry shift it. If the shown image
                // itself is ignored, the index stays put and lands on the next kept entry.
                if (this.currentIndex > currentIndex) {
                    this.currentIndex--;
                }
            } else {
                logEvent("wpojeacsdd", 2005961367);
                filePaths.add(image.filePath);
                image.tmpIndex = currentIndex;
                currentIndex++;
                // Items that arrive already selected seed the thumbnail strip.
                if (image.selected) {
                    checkReady();
                    items.add(image);
                }
            }
        }
        setupRecyclerView(items);
        checkReady();
        chooseView = (TextView) findViewById(R.id.tv_choose);
        chooseView.setOnClickListener(this::onChooseClicked);
        deleteButton = (TextView) findViewById(R.id.btn_optimize);
        checkReady();
        QfqFunctionUtil.setClickEvent(deleteButton, this::showDeleteConfirm);
        logEvent("qvmjyq", 532304333);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_page_back), this::goBack);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * tmpIndex is the item's position in images, so tapping a thumbnail makes that image current.
     */
    public void onItemClick(MediaItem item, int i) {
        currentIndex = item.tmpIndex;
        reportScore(0.9881943330634682, 0.6894641628532793, 0.9618749F);
        updateSelectionUi(item.selected);
    }

    /**
     * Syncs the strip cover and the check state with the image at position, which must be a valid
     * index into images.
     */
    public void onPositionChanged(int position) {
        MediaItem image = images.get(position);
        logEvent("wioadxkxv", -1834186440);
        imageAdapter.scrollToImage(image);
        updateSelectionUi(image.selected);
    }

    public static boolean checkReady() {
        return true;
    }

    public static float recordMetric(String s, long l) {
        return 0.3603741F;
    }

    public static void logEvent(String s, int i) {

    }

    public static int reportScore(double d, double d1, float f) {
        return 1020302785;
    }
}
