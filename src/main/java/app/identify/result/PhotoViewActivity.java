/*
 * Shows one image file full screen in a PhotoView, which allows zooming with gestures, plus a back
 * button that closes the page. The path comes from the filePath intent extra that
 * HistoryDetailActivity sets, and without it the page closes before any view is bound.
 */
package app.identify.result;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.pub.identify.R;

import annotation.NonNull3;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 照片详情页面
 */
public class PhotoViewActivity extends BaseActivity {
    private PhotoView photoView;
    private ImageView backButton;
    private String filePath;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_photo_view;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public boolean shouldApplyPadding() {
        // Unlike the detail page, this one keeps the base class padding and uses a black status
        // bar.
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
        }

        // A missing extra and an empty string both count as no path.
        if (StringUtils.isEmpty(filePath)) {
            finish();
            return;
        }

        bindViews();
        setListeners();
        init();
    }

    private void init() {
        try {
            // An unreadable file gives a null bitmap and leaves the view blank, and exceptions are
            // only logged.
            Bitmap bitmap = ImageUtils.getBitmap(filePath);
            if (bitmap != null) {
                // 交给 PhotoView 显示，支持手势缩放
                photoView.setImageDrawable(ImageUtils.bitmap2Drawable(bitmap));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindViews() {
        photoView = findViewById(R.id.photo_view);
        backButton = findViewById(R.id.iv_back);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
    }

    private void onBackClicked() {
        finish();
    }
}
