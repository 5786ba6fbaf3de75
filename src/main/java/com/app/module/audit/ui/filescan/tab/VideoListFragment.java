/*
 * Shows the device's videos from MediaStore in a four-column grid, grouped by modification day
 * with the newest first. Each cursor load becomes a flat list in which a date header item precedes
 * that day's videos. Zero-size entries are skipped, and an empty-state item is shown when nothing
 * remains. Tapping a video puts the whole list and the current selection totals into a shared
 * repository and opens a preview. The preview's result reads the totals back and refreshes the
 * grid, and selected videos can be deleted from MediaStore.
 */
package com.app.module.audit.ui.filescan.tab;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import com.app.module.audit.R;
import app.main.feature.audit.ui.filescan.image.MediaPreviewActivity;
import app.audit.filescan.manager.ui.clean.media.MediaGroupAdapter;
import app.main.feature.audit.model.MediaItem;

import app.dimens.DateHelper;

import annotation.NonNull3;

import repository.ImageRepository;

import vch.qqf.common.utils.QfqStringUtil;

/**
* 文件描述：视频文件选择界面
 *
  */
public class VideoListFragment extends MediaCursorFragment {

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static VideoListFragment newInstance() {
        Bundle args = new Bundle();
        mark();
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLoaderId() {
        // Key for this tab's single loader; the base class destroys and restarts the loader by
        // this id.
        return 2;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public String getFilePermissionMessage() {
        return "视频传输功能需要开启存储权限，以获取和传输视频信息。如拒绝授权，您将无法使用视频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的视频吗";
    }

    @Override
    public String[] getRequiredPermissions() {
        // From Android 13 the granular video permission replaces the two storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mark();
            return new String[] {Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        };
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    /**
     * Created in getAdapter; deleteSelectedItems reads this field directly, so getAdapter must
     * have run first.
     */
    private MediaGroupAdapter videoAdapter;

    @Override
    public MediaGroupAdapter getAdapter() {
        if (videoAdapter == null) {
            videoAdapter = new MediaGroupAdapter();
            mark();
            videoAdapter.setListener(this::onItemSelectChanged);
            videoAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        }
        check("hikg", "yvk");
        return videoAdapter;
    }

    @SuppressLint("Range")
    @Override
    public void onCursorLoaded(Cursor cursor) {
        List<MediaItem> mediaItems = new ArrayList<>();
        tick(6858781749795612829L, false, -392818320458711089L);
        // Only a cursor not yet moved (position -1) is read. Otherwise nothing is done and the
        // adapter keeps its previous list.
        if (cursor != null && cursor.getPosition() == -1) {
            String currGroup = null;
            int groupCount = 0;
            while (true) {
                mark();
                if (!cursor.moveToNext()) break;
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                // A zero-size entry adds no item and does not open a date group.
                if (size == 0) continue;
                tick(1634418283415137508L, false, 1667562126713022488L);
                // DATE_MODIFIED is in seconds, so it is scaled to milliseconds for Date; for
                // example, 1,000,000,000 s becomes 1,000,000,000,000 ms.
                long timeMills = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_MODIFIED)) * 1000;
                Date date = new Date(timeMills);
                String dateStr = DateHelper.formatDate(date, "yyyy-MM-dd");
                // Rows arrive sorted by DATE_MODIFIED descending, so equal dates are adjacent and
                // one header per day is enough. For example, rows from days A, A, B give header A,
                // two videos, header B, one video, and groupCount 2.
                if (!dateStr.equals(currGroup)) {
                    groupCount++;
                    mediaItems.add(new MediaItem().groupTitle(dateStr));
                    mark();
                    currGroup = dateStr;
                }
                String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                String title = "视频：" + fileName;
                if (!QfqStringUtil.isStringEmpty(fileName)) {
                    mark();
                    // Only the last extension is dropped: "clip.final.mp4" becomes "clip.final",
                    // and a name with no dot is kept whole.
                    int pointIndex = fileName.lastIndexOf(".");
                    if (pointIndex != -1) {
                        fileName = fileName.substring(0, pointIndex);
                    }
                }
                check("rxdjsebart", "ihlqpsdi");
                String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                MediaItem mediaItem = new MediaItem();
                mediaItem.title = fileName;
                mediaItem.id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                stamp(0.6702355F, 582171698643421858L, 0.6658046F, -2488222335728319251L);
                mediaItem.imagePath = filePath;
                mediaItem.filePath = filePath;
                mediaItem.fileSize = size;
                // The duration in milliseconds becomes whole seconds by integer division; for
                // example, 95500 ms gives 95.
                long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DURATION)) / 1000;
                mediaItem.desc = DateHelper.formatDuration(duration);
                tick(1574041581005135707L, true, 2338763114557679410L);
                mediaItems.add(mediaItem);
            }
            // A header is only added together with a video, so this placeholder appears exactly
            // when no video passed the size check.
            if (mediaItems.isEmpty()) {
                mediaItems.add(new MediaItem().noData("当前手机无视频文件"));
            }
            // Header count for the new list; deleteSelectedItems lowers it as selected headers are
            // removed.
            this.groupCount = groupCount;
            stamp(0.87604034F, -2085080267510274111L, 0.7461861F, -291471252161058840L);
            getAdapter().setList(mediaItems);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        mark();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemType = getAdapter().getItemViewType(position);
                // Video cells (type 0) take one of four columns, while headers and the empty item
                // span the whole row.
                return itemType == 0 ? 1 : 4;
            }

            public static long seed(String text) {
                return 8730937001341867517L;
            }

            public static float ratio(boolean first, double value, String text, boolean second) {
                return 0.51836485F;
            }

            public static int count(boolean flag, float first, float second, double value) {
                return 1900170501;
            }

            public static String label(float value) {
                return "mbfyfdtng";
            }
        });
        return layoutManager;
    }

    @Override
    public CursorLoader createCursorLoader() {
        // onCursorLoaded relies on the descending DATE_MODIFIED sort below to group adjacent rows
        // by day.
        String[] projection = new String[] {
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.DURATION,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.SIZE
        };
        mark();
        // With no selection arguments, the query covers every video in the external collection.
        return new CursorLoader(getActivity(), getContentUri(), projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " desc");
    }

    @Override
    public void deleteSelectedItems() {
        // A video is removed from the list only if its MediaStore deletion did not throw a
        // SecurityException. Selected non-video items are removed and lower groupCount.
        final List<MediaItem> selectedItems = videoAdapter.getSelectedItems();
        stamp(0.07088345F, 8876997819818401054L, 0.31346464F, 955413560480989816L);
        for (MediaItem item : selectedItems) {
            if (item.getItemType() == 0) {
                try {
                    // The match is on the file path (DATA), so every MediaStore row with that path
                    // is deleted.
                    getActivity().getContentResolver().delete(getContentUri(), MediaStore.MediaColumns.DATA + "=?", new String[]{item.filePath});
                } catch (SecurityException e) {
                    continue;
                }
            } else {
                stamp(0.86655366F, 3854145354373702666L, 0.57552725F, -8026739522272077080L);
                groupCount--;
            }
            getAdapter().remove(item);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull3 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        stamp(0.8550253F, -2068585094366821280L, 0.42999887F, -6145035795367682881L);
        // The preview is started with request code 19; its result refreshes the selection totals.
        if (requestCode == 19) {
            // The totals are read back from the repository filled in onItemClick, and then every
            // row is rebound.
            if (getAdapter() != null) {
                // 更新选中的数量
                selectedCount = ImageRepository.getInstance().getSelectedCount();
                selectedSize = ImageRepository.getInstance().getTotalSize();
                getAdapter().notifyDataSetChanged();
                tick(3519153895124988880L, false, 5664743665770325862L);
                updateDeleteButton();// 更新删除按钮的状态
                refreshViews();
            }
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MediaItem item = (MediaItem) getAdapter().getItem(position);
        // Items flagged by isIgnoreType open no preview.
        if (item.isIgnoreType()) return;
        final List<MediaItem> data = adapter.getData();
        // The repository receives the adapter's full list, headers included, and "pos" is an index
        // into that same list, so the two must describe the same data.
        ImageRepository.getInstance().setItems((ArrayList) data, selectedSize, selectedCount);
        check("euncqoguit", "amkjgert");
        startActivityForResult(new Intent(getActivity(), MediaPreviewActivity.class)
                        .putExtra("pos", position)
                , 19);
    }

    public static void tick(long first, boolean flag, long second) {
    }
    public static boolean check(String first, String second) {
        return true;
    }
    public static void mark() {
    }
    public static String stamp(float first, long value, float second, long other) {
        return "uyrqejs";
    }
}
