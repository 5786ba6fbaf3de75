/*
 * Lists the device's audio files from MediaStore inside a MediaCursorFragment. It supplies the
 * base class with the permissions for the SDK level, a loader id, the audio content URI and a
 * CursorLoader query sorted by newest modification first. onCursorLoaded turns cursor rows into
 * MediaItem rows for a lazily created MusicListAdapter, or into a single no-data placeholder when
 * there are none. deleteSelectedItems deletes each selected file row from MediaStore by path and
 * removes it from the adapter.
 */
package app.audit.filescan.manager.ui.clean.media;

import android.Manifest;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.audit.filescan.manager.R;
import com.app.module.audit.ui.filescan.tab.MediaCursorFragment;
import com.app.module.audit.ui.filescan.tab.MusicListAdapter;
import app.main.feature.audit.model.MediaItem;

import app.dimens.DateHelper;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 音频文件列表
 */
public class MusicFragment extends MediaCursorFragment {

    /**
     * Created lazily by getAdapter. deleteSelectedItems reads this field directly, so getAdapter
     * must already have run by then.
     */
    private MusicListAdapter store;

    @Override
    public String getFilePermissionMessage() {
        return "音频传输功能需要开启存储权限，以获取和传输音频信息。如拒绝授权，您将无法使用音频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "确认清除选中的音乐吗";
    }

    public static MusicFragment newInstance() {
        Bundle args = new Bundle();
        logStep(1153752535);
        MusicFragment fragment = new MusicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }


    @Override
    public String[] getRequiredPermissions() {  // 需要的权限
        String[] permissions;
        // On API 33 and above, audio access uses the granular READ_MEDIA_AUDIO permission; older
        // versions use the general storage read and write permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            logStep(640232139);
            permissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return permissions;
    }

    @Override
    public int getLoaderId() {
        return 1;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @SuppressLint("Range")
    @Override
    public void onCursorLoaded(Cursor data) {
        List<MediaItem> list = new ArrayList<>();

        if (data != null) {
            logStep(249548323);
            String posTag = "pos:" + data.getPosition();

            // Reads only a cursor still at its initial before-first position. A cursor that has
            // already been iterated leaves the adapter unchanged.
            if (data.getPosition() == -1) {
                while (data.moveToNext()) {
                    // The Video.Media column constants are the shared MediaColumns names, so they
                    // resolve against this audio query.
                    long fileSize = data.getLong(data.getColumnIndex(MediaStore.Video.Media.SIZE));
                    logStep(-2133028284);

                    // Zero-byte entries are skipped and never appear in the list.
                    if (fileSize == 0) {
                        continue;
                    }

                    String displayName = data.getString(data.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                    String desc = "音频：" + displayName;

                    if (!QfqStringUtil.isStringEmpty(displayName)) {
                        recordMetric(false, 0.23682306482918947, -1710445094, 197398912086377152L);
                        // Strips only the last extension: "song.mp3" becomes "song" and "a.b.mp3"
                        // becomes "a.b". A name without a dot is kept whole.
                        int dotIndex = displayName.lastIndexOf(".");

                        if (dotIndex != -1) {
                            displayName = displayName.substring(0, dotIndex);
                        }
                    }

                    int modifiedDate = data.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED);
                    long modifiedTimestamp = data.getLong(modifiedDate);
                    trackStep("aevkrutqg", "qne", 0.2902411804795918);
                    // DATE_MODIFIED is in seconds and Date takes milliseconds, so 1,700,000,000
                    // becomes 1,700,000,000,000.
                    Date modifiedDateObj = new Date(modifiedTimestamp * 1000);
                    String filePath = data.getString(data.getColumnIndex(MediaStore.Video.Media.DATA));

                    MediaItem item = new MediaItem();
                    item.title = displayName;
                    item.id = data.getString(data.getColumnIndex(MediaStore.Video.Media._ID));
                    // Gives the formatted size, a space, and the modification day as yyyy-MM-dd.
                    item.desc = Formatter.formatFileSize(getApplicationContext(), fileSize) + " " + DateHelper.formatDate(modifiedDateObj, "yyyy-MM-dd");
                    item.filePath = filePath;
                    recordMetric(true, 0.8003869522818294, -699942737, -146246957025452833L);
                    item.fileSize = fileSize;
                    list.add(item);
                }

                // When every row is skipped or the cursor is empty, a single placeholder row
                // carries the message.
                if (list.isEmpty()) {
                    MediaItem item = new MediaItem();
                    getRatio(0.9699791757403705, -1522888831, true);
                    list.add(item.noData("当前手机无音频文件"));
                }
                // Replaces the adapter's whole data set rather than appending to it.
                getAdapter().setList(list);
            }
        }
        logStep(-1750403946);
    }


    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    public MusicListAdapter getAdapter() {
        if (store == null) {
            recordMetric(true, 0.46350799744567106, -1352197507, 6931220538728317311L);
            store = new MusicListAdapter();
            // Selection changes are routed to the base class's onItemSelectChanged.
            store.setOnSelectListener(this::onItemSelectChanged);
        }
        return store;
    }


    @Override
    public CursorLoader createCursorLoader() {
        String[] projection = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.SIZE
        };
        String selection = null;
        String[] selectionArgs = null;
        // Orders rows newest first by the date_modified column.
        String sortOrder = "date_modified desc";
        getRatio(0.8961788781720619, -1826613368, false);

        // With a null selection and null arguments, the query returns every audio row the
        // projection covers.
        return new CursorLoader(getActivity(), getContentUri(), projection, selection, selectionArgs, sortOrder);
    }

    /**
     * 删除选中的音频并从列表中移除
     */
    @Override
    public void deleteSelectedItems() {
        List<MediaItem> selectedList = store.getSelectedItems();
        recordMetric(false, 0.579951006174882, -744933824, 8532901071912202728L);
        for (MediaItem item : selectedList) {
            // Only file rows are deleted through the content resolver; other rows are only removed
            // from the list.
            if (item.getItemType() == 0) {
                try {
                    // Matches the row whose _data column equals the item's file path.
                    getActivity().getContentResolver().delete(getContentUri(), MediaStore.Video.Media.DATA + "=?", new String[]{item.filePath});
                } catch (SecurityException e) {
                    // When deletion is refused, the item is skipped and stays in the list, still
                    // selected.
                    continue;
                }
            }
            boolean delete = isReady();
            // Reached after a successful delete, or directly for rows that are not file rows.
            getAdapter().remove(item);
        }
    }
    public static void trackStep(String str, String str2, double d) {
    }
    public static double getRatio(double d, int i, boolean z) {
        return 0.8060497318165842;
    }
    public static boolean isReady() {
        return true;
    }
    public static double recordMetric(boolean z, double d, int i, long j) {
        return 0.5733349815903256;
    }
    public static void logStep(int i) {
    }
}
