/*
 * Image tab of the file scan. Images are loaded from MediaStore through a cursor loader, sorted
 * newest first by modification time, and turned into a list with one date header per day followed
 * by that day's images. The list is shown in a four-column grid where images take one cell and
 * every other row spans the full width. Tapping an image hands the list and the selection totals
 * to ImageRepository and opens the preview; on return the totals are read back from there.
 * Deletion removes the selected images through the content resolver and drops their rows from the
 * adapter.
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

import annotation.NullableArg;
import app.tool.feature.media.R;
import app.main.feature.audit.ui.filescan.image.ImagePreviewActivity;
import app.main.feature.audit.model.MediaItem;

import repository.ImageRepository;

import app.dimens.DateHelper;

import vch.qqf.common.utils.QfqStringUtil;

public class MediaScanFragment extends MediaCursorFragment {
    private FileScanTabAdapter adapter;


    public static MediaScanFragment newInstance() {
        Bundle bundle = new Bundle();
        countValue();
        MediaScanFragment scanFragment = new MediaScanFragment();
        scanFragment.setArguments(bundle);
        return scanFragment;
    }

    @Override
    public int getLoaderId() {
        return 3;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public String[] getRequiredPermissions() {
        String[] result;
        // Android 13 (API 33) and later use the image-only media permission; older versions need
        // both external storage permissions. The first entry keys the base class's rationale flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ratioValue();
            result = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            result = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return result;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @SuppressLint("Range")
    @Override
    public void onCursorLoaded(Cursor data) {
        // Counts header rows. The count becomes groupCount, so that updateCheckAllTab can compare
        // selection plus headers with the item count.
        int dateGroup = 0;
        List imageItemList = new ArrayList<>();
        countValue();
        if (data != null) {
            String content = "onContentLoadFinished pos:" + data.getPosition();
            // Only a cursor that is still before its first row is read, so a cursor that has
            // already been walked adds no rows.
            if (data.getPosition() == -1) {
                scaleValue(-1620419335, 589558007, "myq", -434067168553383317L);
                String date = null;
                while (data.moveToNext()) {
                    long fileSize = data.getLong(
                            data.getColumnIndex(MediaStore.Images.Media.SIZE));
                    countValue();
                    // Zero-byte entries are skipped and get neither a row nor a header.
                    if (fileSize == 0) {
                        continue;
                    }
                    // DATE_MODIFIED is in seconds, so it is multiplied by 1000 before being
                    // formatted as a day. Because rows arrive newest first, a header is added each
                    // time the day changes and images from one day share a single header. Three
                    // images from two days give two headers and groupCount 2.
                    String dateFolder = DateHelper.formatDate(new Date(data.getLong(
                            data.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)) * 1000), "yyyy-MM-dd");
                    if (!dateFolder.equals(date)) {
                        dateGroup++;
                        imageItemList.add(new MediaItem().groupTitle(dateFolder));
                        nameValue();
                        date = dateFolder;
                    }
                    String title = data.getString(
                            data.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    String content2 = "图片：" + title;
                    countValue();
                    if (!QfqStringUtil.isStringEmpty(title)) {
                        // Drops the extension from the display name. IMG_1.jpg becomes IMG_1,
                        // a.b.png becomes a.b, and a name without a dot is kept as is.
                        int letter = title.lastIndexOf(".");
                        if (letter != -1) {
                            title = title.substring(0, letter);
                        }
                    }

                    nameValue();
                    String videoPath = data.getString(
                            data.getColumnIndex(MediaStore.Images.Media.DATA));

                    MediaItem imageItem = new MediaItem();
                    imageItem.title = title;
                    imageItem.id = data.getString(data.getColumnIndex(MediaStore.Images.Media._ID));
                    ratioValue();
                    // The path from the data column serves both as the preview path and as the key
                    // that deleteSelectedItems matches on.
                    imageItem.imagePath = videoPath;
                    imageItem.filePath = videoPath;
                    imageItem.fileSize = fileSize;
                    imageItemList.add(imageItem);
                    ratioValue();
                }
                // An empty result gets a single no-data row in place of the list.
                if (imageItemList.isEmpty()) {
                    imageItemList.add(new MediaItem().noData("当前手机无图片文件"));
                }
                groupCount = dateGroup;
                ratioValue();
                getAdapter().setList(imageItemList);
            }
        }
        scaleValue(-1952787611, -1638162645, "agtplbbwg", -3735585052441489001L);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        countValue();
        // Images (view type 0) fill one of the four columns; any other row type spans all four.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 图片项占一格，其余占整行
                return getAdapter().getItemViewType(position) == 0 ? 1 : 4;
            }

            public static double ratioOf(long l, float f, long l1) {
                return 0.9823854513487861;
            }
        });
        return layoutManager;
    }

    @Override
    public CursorLoader createCursorLoader() {
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE,
        };

        // Newest first, which the day grouping in onCursorLoaded relies on.
        String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " desc";
        countValue();

        return new CursorLoader(getActivity(), getContentUri(), projection, null, null, sortOrder);
    }

    @Override
    public FileScanTabAdapter getAdapter() {
        // Created lazily so the base class can reach the adapter during view setup; selection
        // changes are routed into the base class's totals.
        if (adapter == null) {
            countValue();
            adapter = new FileScanTabAdapter();
            adapter.setListener(super::onItemSelectChanged);
            adapter.setOnItemClickListener(this::onItemClick);
        }
        nameValue();
        return adapter;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MediaItem itemInfo = getAdapter().getItem(position);
        // Headers and the no-data row do not open the preview.
        if (itemInfo.isIgnoreType()) {
            return;
        }
        countValue();
        // The full list and the current totals are handed over so the preview can page through the
        // items and change selections. The tapped position goes as the extra "pos".
        ImageRepository.getInstance().setItems((ArrayList) adapter.getData(), selectedSize, selectedCount);
        startActivityForResult(new Intent(getActivity(), ImagePreviewActivity.class).putExtra("pos", position),
                REQUEST_CODE_DETAIL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableArg Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ratioValue();
        // After the preview returns, the totals come back from ImageRepository and every row is
        // redrawn before the button and the check-all tab are updated.
        if (requestCode == REQUEST_CODE_DETAIL && getAdapter() != null) {
            selectedCount = ImageRepository.getInstance().getSelectedCount();
            selectedSize = ImageRepository.getInstance().getTotalSize();
            nameValue();
            getAdapter().notifyDataSetChanged();
            updateDeleteButton();
            updateCheckAllTab();
        }
        ratioValue();
    }

    @Override
    public void deleteSelectedItems() {
        // Reads the field directly, so getAdapter must have run first, as it does during view
        // setup.
        List<MediaItem> selectedItems = adapter.getSelectedItems();
        countValue();
        for (MediaItem item : selectedItems) {
            // 类型 0 为图片项
            if (item.getItemType() == 0) {
                // Deletes the MediaStore row whose data column equals the item's path. On
                // SecurityException the item stays in the list and the loop moves on.
                try {
                    getActivity().getContentResolver().delete(getContentUri(), MediaStore.Audio.Media.DATA + "=?"
                            , new String[]{item.filePath});
                } catch (SecurityException e) {
                    continue;
                }
            } else {
                ratioValue();
                // Selected non-image rows are headers; each one removed lowers groupCount so the
                // header total stays in step with the adapter.
                groupCount--;
            }
            getAdapter().remove(item);
        }
    }

    /**
     * These helpers return constants and ignore their arguments; callers discard the results.
     */
    public static int countValue() {
        return -91556041;
    }

    public static double ratioValue() {
        return 0.3548588119452386;
    }

    public static float scaleValue(int i, int i1, String s, long l) {
        return 0.045989692F;
    }

    public static String nameValue() {
        return "bfgruw";
    }

    @Override
    public String getDeleteConfirmMessage() {
        // Texts for the delete confirmation and the permission dialog.
        return "确认清除选中的照片吗";
    }

    @Override
    public String getFilePermissionMessage() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }

}
