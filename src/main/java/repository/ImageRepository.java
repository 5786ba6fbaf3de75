package repository;

import java.util.ArrayList;

import app.main.feature.audit.model.MediaItem;

/**
 * Hands the file tab's list and its selection totals to the preview screens and back.
 */
public class ImageRepository {
    private static final ImageRepository INSTANCE = new ImageRepository();

    private ArrayList<MediaItem> images = new ArrayList<>();
    private long totalSize;
    private int selectedCount;

    public static ImageRepository getInstance() {
        return INSTANCE;
    }

    public void setItems(ArrayList<MediaItem> items, long selectedSize, int selectedCount) {
        // A copy, so the preview can drop header rows without touching the tab's adapter list.
        this.images = items == null ? new ArrayList<>() : new ArrayList<>(items);
        this.totalSize = selectedSize;
        this.selectedCount = selectedCount;
    }

    public ArrayList<MediaItem> getImages() {
        return images;
    }

    /** Called after an item's selected flag changed: the totals follow it. */
    public void updateImage(MediaItem item) {
        selectedCount += item.selected ? 1 : -1;
        totalSize += item.selected ? item.fileSize : -item.fileSize;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public long getTotalSize() {
        return totalSize;
    }
}
