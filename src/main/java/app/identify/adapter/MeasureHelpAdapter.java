/*
 * Lists measuring help lines, each shown in a TextView with a run of characters in red and a check
 * icon at the end. setItems stores the strings and the showIndent flag together and then redraws
 * everything. onBindViewHolder reads both the string and the flag to decide how long the red run
 * is.
 */
package app.identify.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import app.R;

import app.span.MarginImageSpan;

/**
 * 测量帮助说明列表适配器
 */
public class MeasureHelpAdapter extends RecyclerView.Adapter<MeasureHelpAdapter.MeasureHelpViewHolder> {
    private Context context;
    private List<String> items;
    /**
     * Read during binding: when false, the first row gets a longer red run than the others.
     */
    private boolean showIndent;

    public class MeasureHelpViewHolder extends RecyclerView.ViewHolder {

        public TextView contentView;

        public MeasureHelpViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }

    public MeasureHelpAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public MeasureHelpViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_measure_help, parent, false);
        return new MeasureHelpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MeasureHelpViewHolder holder, int i) {
        // The appended " img" gives the image span three characters to replace; for "abc" the text
        // becomes "abc img", length 7, and the icon covers indices 4 to 7.
        String item = items.get(i) + " img";
        if (StringUtils.isEmpty(item)) holder.contentView.setText("");
        else {
            // 从第8个字符起标红，末尾的"img"替换为图标
            int end = ((showIndent || i != 0) ? 2 : 4 );
            try {
                SpannableString spannableString = new SpannableString(item);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.pub_identify_ffef2626));
                spannableString.setSpan(colorSpan, 8, 8 + end, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                Drawable d = context.getResources().getDrawable(R.drawable.pub_identify_4_sure_icon);
                // The icon is 16 dp square, converted to pixels for this device's density.
                d.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
                spannableString.setSpan(new MarginImageSpan(d), item.length() - 3, item.length(), 1);
                holder.contentView.setText(spannableString);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    public void setItems(List<String> items, boolean showIndent) {
        this.showIndent = showIndent;
        this.items = items;
        notifyDataSetChanged();
    }
}
