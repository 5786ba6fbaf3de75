/*
 * Feeds weather index entries to a banner carousel built on the com.youth.banner BannerAdapter.
 * Each TitledEntry becomes one page with a title, a description clipped to two lines and a fixed
 * icon. onCreateHolder inflates each page and makes it fill the banner, and onBindView fills in
 * the text and wires a click. Every page reports through the same OnActionListener.onAction, which
 * carries no position or entry, so the caller learns only that the banner was tapped.
 */
package app.identify.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import kdh0.icfvblrlx6.tokxwyuew2.R;
import app.model.TitledEntry;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @see 说明: 天气指数轮播图适配器
 */
public class WeatherIndexBannerAdapter extends BannerAdapter<TitledEntry, SimpleTextViewHolder> {

    /**
     * Optional; clicks are ignored while it is null.
     */
    private OnActionListener listener;

    /**
     * 构造方法
     *
     * @param items 轮播条目数据
     */
    public WeatherIndexBannerAdapter(List<TitledEntry> items) {
        super(items);
    }

    /**
     * 处理RecyclerView item条目点击方法
     */
    private void dispatchAction() {
        if (listener != null) {
            listener.onAction();
        }
    }

    @Override
    public void onBindView(SimpleTextViewHolder holder, TitledEntry item, int position, int size) {
        // 动态设置轮播条目数据
        if (item != null) {
            // 轮播条目标题
            if (StringUtils.isEmpty(item.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(item.getTitle());
            }
            // 轮播条目简要描述
            if (StringUtils.isEmpty(item.getDesc())) {
                holder.descView.setText("");
            } else {
                holder.descView.setText(item.getDesc());
            }
        }
        // 设置轮播条目简要描述显示最多两行、超出时采用末尾省略号截断
        if (holder.descView != null) {
            // These settings and the icon are applied even when the entry is null, so each page
            // looks the same.
            holder.descView.setMaxLines(2);
            holder.descView.setEllipsize(TextUtils.TruncateAt.END);
        }
        // 轮播条目图标
        if (holder.iconView != null) {
            holder.iconView.setImageResource(R.drawable.pub_identify_4_weather_index_icon);
        }
        // 轮播条目点击监听
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchAction());
    }

    @Override
    public SimpleTextViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // 初始化轮播条目视图
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        // 轮播条目宽高均填满父布局
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT. The params exist because inflate was given
        // the parent; without this step the page would keep the layout's own size inside the
        // banner.
        params.height = -1;
        params.width = -1;
        view.setLayoutParams(params);
        return new SimpleTextViewHolder(view);
    }

    /**
     * RecyclerView item条目点击接口
     */
    public interface OnActionListener {

        void onAction();

    }

    /**
     * 设置RecyclerView item条目点击监听
     */
    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

}
