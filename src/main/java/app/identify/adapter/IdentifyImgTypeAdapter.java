/*
 * Shows image recognition type options, each with an icon, a name and a border that marks whether
 * the option is selected. Selection lives in each TypeOption's isSelected flag. The adapter never
 * changes that flag; it only reports taps by position to the OnItemClickListener set through
 * setListener. After the caller changes a flag, it can notify a row with the string payload "更新背景"
 * to have the payload overload swap only the border, while a plain notify runs the full bind.
 */
package app.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kdh0.icfvblrlx6.tokxwyuew2.R;
import app.model.TypeOption;

import u397f.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @see 说明: 识物 - 图片类型列表适配器
 */
public class IdentifyImgTypeAdapter extends RecyclerView.Adapter<IdentifyImgTypeAdapter.IdentifyImgTypeViewHolder> {

	private List<TypeOption> types;
	/**
	 * Optional; taps are dropped while it is null.
	 */
	private OnItemClickListener listener;

	/**
	 * 构造方法
	 *
	 * @param types 识物类型列表
	 */
	public IdentifyImgTypeAdapter(List<TypeOption> types) {
		this.types = types;
	}

	/**
	 * RecyclerView item条目点击方法
	 */
	private void onItemClicked(int position) {
		if (listener != null) {
			listener.onItemClick(position);
		}
	}

	/**
	 * RecyclerView item条目点击接口
	 */
	public interface OnItemClickListener {

		/**
		 * Receives the adapter position that was current when the row was bound.
		 */
		void onItemClick(int position);

	}

	@Override
	public int getItemCount() {
		return types == null ? 0 : types.size();
	}

	@NonNull
	@NonNull2
	@Override
	public IdentifyImgTypeViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_identify_img, parent, false);
		return new IdentifyImgTypeViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull @NonNull2 IdentifyImgTypeViewHolder holder, int position, @NonNull @NonNull2 List<Object> payloads) {
		// No payload means a full refresh; the base class routes this to the two-argument
		// onBindViewHolder.
		if (payloads == null || payloads.isEmpty()) {
			super.onBindViewHolder(holder, position, payloads);
		} else {
			for (Object payload : payloads) {
				if (payload instanceof String) {
					// Only this exact string is handled; other payloads are ignored and leave the
					// row unchanged.
					if (payload.equals("更新背景")) {
						// The border is chosen the same way as in the full bind: the first
						// drawable when selected, the second otherwise.
						if (types.get(position).isSelected()) {
							IdentifyImgTypeViewHolder.getContainer(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
						} else {
							IdentifyImgTypeViewHolder.getContainer(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
						}
					}
				}
			}
		}
	}

	@Override
	public void onBindViewHolder(@NonNull @NonNull2 IdentifyImgTypeViewHolder holder, int position) {
		TypeOption option = types.get(position);
		if (option.isSelected()) {
			IdentifyImgTypeViewHolder.getContainer(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
		} else {
			IdentifyImgTypeViewHolder.getContainer(holder).setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
		}
		IdentifyImgTypeViewHolder.getIcon(holder).setImageResource(option.getTypeIconResId());
		IdentifyImgTypeViewHolder.getTypeName(holder).setText(option.getTypeName());
		// The lambda captures position, so the listener gets the index this row had at bind time.
		QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(position));
	}

	public static class IdentifyImgTypeViewHolder extends RecyclerView.ViewHolder {

		private ConstraintLayout container;
		private ImageView icon;
		private TextView typeName;

		public IdentifyImgTypeViewHolder(@NonNull @NonNull2 View itemView) {
			super(itemView);
			container = itemView.findViewById(R.id.cl_item);
			icon = itemView.findViewById(R.id.iv_type_icon);
			typeName = itemView.findViewById(R.id.tv_type_name);
		}

		public static ConstraintLayout getContainer(IdentifyImgTypeViewHolder holder) {
			return holder.container;
		}

		public static ImageView getIcon(IdentifyImgTypeViewHolder holder) {
			return holder.icon;
		}

		public static TextView getTypeName(IdentifyImgTypeViewHolder holder) {
			return holder.typeName;
		}

	}

	/**
	 * 设置RecyclerView item条目点击监听
	 */
	public void setListener(OnItemClickListener listener) {
		this.listener = listener;
	}

}
