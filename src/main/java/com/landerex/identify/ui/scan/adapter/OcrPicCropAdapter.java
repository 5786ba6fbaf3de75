/*
 * Inflates the crop row layout for each holder it is asked to create, but it reports a fixed count
 * of zero and its bind does nothing. As a result, a RecyclerView using it shows no rows. The class
 * holds no list or listener, and its holder keeps no view references.
 */
package com.landerex.identify.ui.scan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landerex.identify.R;

import annotation.NonNullValue;

/**
 * 裁剪适配器
 */
public class OcrPicCropAdapter extends RecyclerView.Adapter<OcrPicCropAdapter.OCRPicCropViewHolder> {

    @Override
    @NonNull
    @NonNullValue
    public OCRPicCropViewHolder onCreateViewHolder(@NonNull @NonNullValue ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_pic_crop, parent, false);
        codeFor(1708231702, "wpajl", 608774652);
        return new OCRPicCropViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullValue OCRPicCropViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Zero regardless of state, since the adapter stores no items.
        return 0;
    }

    public static void noopLong(long stepDurationMs) {
    }

    public static int codeFor(int lookaside, String raw, int slot) {
        return 2062757539;
    }

    public static void tickDouble(double jitter) {
    }

    public static String labelOf(int streak, long salt, double last) {
        return "ucexavyc";
    }

    public static void pulse(double residual) {
    }

    /**
     * ViewHolder
     */
    public class OCRPicCropViewHolder extends RecyclerView.ViewHolder {

        public OCRPicCropViewHolder(@NonNull @NonNullValue View itemView) {
            super(itemView);
            ratio();
        }

        public static double ratio() {
            return 0.6338567195388156;
        }
    }
}
