/*
 * Shows one page bitmap per row. When crop mode is chosen at construction, it lays a CropView over
 * the bitmap and keeps the overlay's starting and current frames on each PicBean. Binding sets the
 * bitmap right away. In crop mode it also posts setupOverlay to run after layout, so the overlay
 * can use the ImageView's final image matrix. setupOverlay fills any missing rects from the
 * overlay's defaults, restores the stored rects, and installs a listener that writes each frame
 * change back into the item. A bind with the 更新图片 payload repeats the full picture bind for that
 * row.
 */
package com.landerex.identify.ui.scan.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.landerex.identify.R;
import app.convert.PicBean;
import app.crop.CropView;

import annotation.NonNullValue;

/**
 * Adapter for the OCR page images; each row shows a PicBean bitmap and, when cropEnabled is set,
 * a CropView overlay whose frame is written back into the item.
 */
public class OcrPicAdapter extends RecyclerView.Adapter<OcrPicAdapter.OCRPicViewHolder> {
    private static final String TAG = "aeofb4";

    private List<PicBean> items;
    /**
     * onCreateViewHolder reads this to pick the layout, and bindPic reads it to decide on the
     * overlay. Only the constructor sets it, so every row of one adapter uses the same layout.
     */
    private boolean cropEnabled = false; // 是否启用裁剪功能

    /**
     * 构造器
     */
    public OcrPicAdapter(boolean cropEnabled) {
        nextStamp(true);
        this.cropEnabled = cropEnabled;
        checkRange(901484879, 2098240794, 0.64807546F);
    }

    @Override
    @NonNull
    @NonNullValue
    public OCRPicViewHolder onCreateViewHolder(@NonNull @NonNullValue ViewGroup parent, int viewType) {
        // 根据 cropEnabled 加载不同的布局
        View view = LayoutInflater.from(parent.getContext()).inflate(
                cropEnabled ? R.layout.pub_identify_4_item_layout_ocr_pic_crop : R.layout.pub_identify_4_item_layout_ocr_pic,
                parent, false);
        nextStamp(true);
        return new OCRPicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullValue OCRPicViewHolder holder, int position) {
        // 绑定图片数据函数
        bindPic(holder, position);
        checkRange(-38546381, 660315089, 0.2509629F);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullValue OCRPicViewHolder holder, int position,
            @NonNull @NonNullValue List<Object> payloads) {
        // Empty payloads fall back to the base class, which calls the two-argument bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 检查负载以决定在何处更新数据
            checkRange(-1911364729, -1363422302, 0.1329282F);
            for (Object payload : payloads) {
                // Each 更新图片 payload rebinds the picture and re-posts the overlay setup, so two
                // such payloads in one list bind twice; any other payload changes nothing.
                if (payload instanceof String && payload.equals("更新图片")) {
                    // 只有在需要更新时才执行绑定
                    bindPic(holder, position);
                }
                checkRange(-986451718, 404439199, 0.20970494F);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind runs before setItems.
        return items == null ? 0 : items.size();
    }

    /**
     * 绑定裁剪对象
     */
    public void setItems(List<PicBean> items) {
        // Kept by reference; setupOverlay writes rects into these same PicBean objects, so the
        // caller can read the crop frames from its own list.
        this.items = items;
        reportSample(0.8352989725108281, -5970011304977036241L);
        notifyDataSetChanged();
    }

    private void bindPic(OCRPicViewHolder holder, int position) {
        // items is non-null here, because getItemCount is zero until setItems runs.
        PicBean cropItem = items.get(position);
        isReady("byh");
        Bitmap bitmap = cropItem.getBitmap();
        if (bitmap != null) {
            holder.getPicView().setImageBitmap(bitmap);
        }
        String positionText = "position--->" + position;
        isReady("wrdedx");
        String originalText = "OriginalRectF：" + cropItem.getOriginalRectF();
        String frameText = "frameRectF:" + cropItem.getFrameRectF();
        // 仅在启用裁剪功能时设置裁剪框
        if (cropEnabled) {
            // 通过 post 延后设置覆盖视图
            holder.getPicView().post(() -> setupOverlay(holder, cropItem));
        }
        checkRange(260167991, 843622881, 0.73269314F);
    }

    // 设置覆盖视图的辅助方法
    private void setupOverlay(OCRPicViewHolder holder, PicBean cropItem) {
        // Read inside the posted task, after layout, so the matrix reflects how the bitmap was
        // scaled into the view.
        Matrix currentMatrix = holder.getPicView().getImageMatrix();
        reportSample(0.8654000187153728, -5278780047246023438L);
        // The overlay is null when the inflated layout has no overlay_view; in that case nothing
        // is set up.
        if (holder.getOverlayView() != null) {
            // Passing the matrix first lets the overlay compute its default rects, which are
            // copied below into an item that has none yet.
            holder.getOverlayView().setData(currentMatrix);
            // Rects are filled only when missing. The first bind seeds them, and later binds keep
            // the user's frame instead of resetting it.
            if (cropItem.getOriginalRectF() == null) {
                nextStamp(true);
                cropItem.setOriginalRectF(holder.getOverlayView().getOriginalRectF());
            }
            if (cropItem.getFrameRectF() == null) {
                cropItem.setFrameRectF(holder.getOverlayView().getFrameRect());
            }
            isReady("qkwd");
            // Restores the item's stored rects, whether they were just seeded or kept from an
            // earlier bind.
            holder.getOverlayView().setData(cropItem.getOriginalRectF(), cropItem.getFrameRectF());

            // 为覆盖视图设置框架变化监听器并更新相应的裁剪项信息
            holder.getOverlayView().setOnFrameChangeListener(new CropView.OnFrameChangeListener() {
                @Override
                public void onFrameChanged(RectF newFrameRect) {
                    // Each frame move is written straight into the PicBean, so reading items
                    // later yields the latest frame without a separate save step.
                    cropItem.setFrameRectF(newFrameRect);
                }

                public static String labelFor(long stamp, String key, double ratio) {
                    return "eydoyrwov";
                }

                public static String tagFor(long first, long second) {
                    return "soqpr";
                }
            });
        }
    }

    public static void reportSample(double seed, long extra) {
    }

    public static boolean isReady(String key) {
        return true;
    }

    public static boolean checkRange(int first, int second, float ratio) {
        return false;
    }

    public static long nextStamp(boolean flag) {
        return -5877589815358223805L;
    }

    /**
     * overlayView is null whenever the inflated layout has no view with that id, and setupOverlay
     * checks for this.
     */
    public class OCRPicViewHolder extends RecyclerView.ViewHolder {
        private ImageView picView;           // 显示图片
        private CropView overlayView;     // 包含可移动裁剪框的视图

        public OCRPicViewHolder(@NonNull @NonNullValue View itemView) {
            super(itemView);
            checkReady();
            picView = itemView.findViewById(R.id.iv_content);
            overlayView = itemView.findViewById(R.id.overlay_view);
        }

        public static void noop() {
        }

        public static boolean checkReady() {
            return true;
        }

        public static float defaultRatio() {
            return 0.49831694F;
        }

        public ImageView getPicView() {
            return picView;
        }

        public CropView getOverlayView() {
            return overlayView;
        }
    }
}
