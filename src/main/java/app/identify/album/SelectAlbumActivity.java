/*
 * Lets the user pick images from the device's external media store in a three-column grid and
 * returns the picks to the caller. start launches it with request code 9000 and extras for the
 * limit, a single flag and paths already chosen. onActivityReady reads these, builds the views and
 * runs a one-shot cursor load of image paths, newest first. Each loaded path found among the prior
 * paths is pre-checked and joins selectedImages. toggleSelect then grows or shrinks that list
 * under the limit while updatePositions renumbers the order badges, and the import button hands
 * the list back with result code 9001.
 */
package app.identify.album;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.module.identify.R;
import com.landerex.identify.ui.scan.adapter.AlbumAdapter;
import app.ui.recyclerdecor.GridSpacingItemDecoration;
import com.landerex.identify.data.ocr.AlbumItem;

import app.dimens.Toaster;

import annotations.NonNull2;
import annotations.NonNull3;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Description: 选择图片
 */
public class SelectAlbumActivity extends BaseActivity {

    private static final String TAG = SelectAlbumActivity.class.getSimpleName();

    /**
     * Loader id; onCreateLoader builds a cursor only for this id, and the loader is destroyed
     * after its first result.
     */
    private int loaderId = 12;
    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView numberText;
    private TextView importButton;
    /**
     * Upper bound on the size of selectedImages; defaults to 10, is replaced by the intent extra,
     * then raised by the count of prior paths.
     */
    private int maxSelectCount = 10;
    private AlbumAdapter adapter;
    /**
     * Every image row from the media query, in cursor order; the click position in toggleSelect
     * indexes into this list, so it must match the list given to the adapter.
     */
    private List<AlbumItem> images;
    private boolean isSingle = true;
    private RelativeLayout bottomLayout;
    private LoaderManager loaderManager;
    /**
     * Checked items in the order they were picked; after updatePositions the item at index i
     * carries badge number i+1, and this list is what import returns.
     */
    private List<AlbumItem> selectedImages = new ArrayList<>();
    /**
     * Paths the caller marked as already chosen; null when the caller passed none.
     */
    private List<String> selectedPaths;

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_album;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {

        if(getIntent() != null){
            maxSelectCount = getIntent().getIntExtra("maxSelectCount", maxSelectCount);
            isSingle = getIntent().getBooleanExtra("isSingle", false);
            selectedPaths = (List<String>) getIntent().getSerializableExtra("picPath");
            if (selectedPaths != null){
                // Prior picks are added on top of the requested limit, so the user can still add
                // the full amount: an extra of 10 with 3 prior paths gives 13.
                maxSelectCount += selectedPaths.size();
            }
        }

        // Views must be bound before listeners are attached and before init uses them.
        initViews();
        initListeners();
        init();
    }

    private void init() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new AlbumAdapter();
        adapter.setListener(position -> toggleSelect(position)
        );
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(5), gridLayoutManager.getSpanCount(), false));

        images = new ArrayList<>();

        // The counter shows the prior picks before the load finishes, e.g. "3/13"; the load then
        // puts those items into selectedImages so later counts agree.
        if(selectedPaths == null){
            numberText.setText("0/" + maxSelectCount);
        }else{
            numberText.setText(selectedPaths.size() + "/" + maxSelectCount);
        }
        initLoader();
    }

    private void initLoader() {
        loaderManager = LoaderManager.getInstance(this);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @NonNull2
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @NonNull3 Bundle args) {
                // Any other id gets null, so this callback serves only loaderId.
                if (id == loaderId){
                    // Reads path, date added and display name for every external image, newest
                    // first.
                    return new CursorLoader(SelectAlbumActivity.this,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED, MediaStore.Images.ImageColumns.DISPLAY_NAME},
                            null,
                            null,
                            MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
                }
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @NonNull2 Loader<Cursor> loader, Cursor cursor) {
                if (cursor != null){
                    while (cursor.moveToNext()){
                        String[] columnNames = cursor.getColumnNames();

                        for (String columnName : columnNames) {
                            int i = cursor.getColumnIndex(columnName);
                            cursor.getString(i);
                        }
                        //获得ImageColumns.DATA表示获得图片的绝对路径
                        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                        AlbumItem image = new AlbumItem(path);
                        // A row whose path equals a prior path starts checked, with a badge from
                        // its 1-based index in selectedPaths, and is added to selectedImages in
                        // cursor order.
                        if (selectedPaths != null) {
                            for (int i = 0; i < selectedPaths.size(); i++) {
                                String selectedPath = selectedPaths.get(i);
                                if (!StringUtils.isEmpty(path) && !StringUtils.isEmpty(selectedPath) && path.equals(selectedPath)) {
                                    image.setCheck(true);
                                    image.setPosition(i+1);
                                    selectedImages.add(image);
                                }
                            }
                        }
                        images.add(image);
                    }
                    // The adapter receives the full list once, after all rows are read.
                    adapter.setAlbums(images);
                    cursor.close();
                    if (loaderManager != null) {
                        // Destroying the loader after the first delivery builds the grid once;
                        // later media changes do not append rows to images.
                        loaderManager.destroyLoader(loaderId);
                    }
                }
            }

            @Override
            public void onLoaderReset(@NonNull @NonNull2 Loader<Cursor> loader) {

            }
        });
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_album);
        numberText = findViewById(R.id.tv_number);
        importButton = findViewById(R.id.tv_import);
        bottomLayout = findViewById(R.id.rl_bottom);
    }

    private void initListeners(){
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closeActivity();
        });

        QfqFunctionUtil.setClickEvent(importButton, () -> {
            confirmSelection();
        });
    }

    private void closeActivity() {
        finish();
    }

    private void confirmSelection() {
        // The adapter exists only after init, so import does nothing before setup.
        if (adapter != null){
            Intent intent = new Intent();
            // The caller gets the checked items under "selectAlbumData" with result code 9001, for
            // request code 9000 from start.
            intent.putExtra("selectAlbumData", (Serializable) selectedImages);
            setResult(9001, intent);
            finish();
        }
    }

    /**
     * The position comes from the adapter and indexes images directly.
     */
    private void toggleSelect(int position){
        AlbumItem item = images.get(position);
        if (item.isCheck()){
            item.setCheck(false);
            // Removing shifts later picks down: deselecting the first of three renumbers badges 2
            // and 3 to 1 and 2.
            selectedImages.remove(item);
        }else{
            // The limit is checked only when adding; the toast shows the limit through the
            // string's format argument.
            if (selectedImages.size() >= maxSelectCount){
                Toaster.showToast(String.format(getResources().getString(R.string.pub_identify_select_max_tip), maxSelectCount));
                return;
            }
            item.setCheck(true);
            selectedImages.add(item);
        }
        numberText.setText(selectedImages.size() + "/" + maxSelectCount);
        updatePositions();
    }

    private void updatePositions() {
        // Renumbers from 1 in list order, then refreshes the whole grid, because one removal can
        // change many badges.
        for (int i = 0; i < selectedImages.size(); i++) {
            AlbumItem pic = selectedImages.get(i);
            pic.setPosition(i+1);
        }
        adapter.notifyDataSetChanged();
    }

    public static void start(Activity activity, int maxSelectCount, boolean isSingle, List<String> paths){
        // A null activity is ignored; paths may be null, which the activity treats as no prior
        // picks.
        if(activity == null){
            return;
        }

        Intent intent = new Intent(activity, SelectAlbumActivity.class);
        intent.putExtra("maxSelectCount", maxSelectCount);
        intent.putExtra("isSingle", isSingle);
        intent.putExtra("picPath", (Serializable) paths);
        activity.startActivityForResult(intent, 9000);
    }
}
