// Stand-in for the vivo ad SDK view FeedbackItemView (not served): icon, title, subtitle and an
// indicator arrow in a row, with a rounded background.
package com.vivo.ad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FeedbackItemView extends LinearLayout {
    private final ImageView icon;
    private final TextView title;
    private final TextView subtitle;
    private final TextView indicator;

    public FeedbackItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        icon = new ImageView(context);
        title = new TextView(context);
        subtitle = new TextView(context);
        indicator = new TextView(context);
        addView(icon);
        addView(title);
        addView(subtitle);
        addView(indicator);
    }

    public void setSize(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            setLayoutParams(new ViewGroup.LayoutParams(width, height));
        } else {
            params.width = width;
            params.height = height;
            setLayoutParams(params);
        }
    }

    public void setBackground(int color, float[] cornerRadii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        if (cornerRadii != null && cornerRadii.length == 8) {
            drawable.setCornerRadii(cornerRadii);
        }
        setBackground(drawable);
    }

    /** Names the indicator asset; the stand-in shows no art for it, only keeps the name as a tag. */
    public void setFeedbackIndicator(String assetName) {
        indicator.setTag(assetName);
    }

    public void setItem(Bitmap iconBitmap, String titleText, String subtitleText, boolean feedbackAvailable) {
        icon.setImageBitmap(iconBitmap);
        title.setText(titleText);
        subtitle.setText(subtitleText);
        indicator.setVisibility(feedbackAvailable ? VISIBLE : GONE);
    }

    public void clear() {
        icon.setImageDrawable(null);
        title.setText(null);
        subtitle.setText(null);
    }
}
