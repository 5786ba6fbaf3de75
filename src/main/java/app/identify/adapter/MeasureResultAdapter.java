/*
 * Displays a list of measurement results, each row showing an icon, a measured value and a
 * description. The list is passed in the constructor and kept by reference. No method here sends
 * change notifications, so a caller that changes the list has to notify the adapter itself.
 * onBindViewHolder copies each MeasureResult's fields into the three views that the view holder
 * looks up once.
 */
package app.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import kdh0.icfvblrlx6.tokxwyuew2.R;

import model.MeasureResult;

import u397f.NonNull2;

/**
 * 功能:测量结果列表适配器
 */
public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder> {

	private List<MeasureResult> measures; // 测量结果实体类列表
	private Context context;

	/**
	 * 构造方法
	 *
	 * @param measures 测量结果实体类列表
	 * @param context  上下文
	 */
	public MeasureResultAdapter(List<MeasureResult> measures, Context context) {
		this.measures = measures;
		this.context = context;
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so the view shows no rows instead of failing.
		return measures == null ? 0 : measures.size();
	}

	@NonNull
	@NonNull2
	@Override
	public MeasureResultViewHolder onCreateViewHolder(@NonNull @NonNull2 ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_measure_result_2, parent, false);
		return new MeasureResultViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull @NonNull2 MeasureResultViewHolder holder, int position) {
		MeasureResult measure = measures.get(position);
		// Empty or null text is written as an empty string, so a recycled row does not keep the
		// previous result's value.
		if (StringUtils.isEmpty(measure.getContent())) {
			MeasureResultViewHolder.getContent(holder).setText("");
		} else {
			MeasureResultViewHolder.getContent(holder).setText(measure.getContent());
		}
		if (StringUtils.isEmpty(measure.getDesc())) {
			MeasureResultViewHolder.getDesc(holder).setText("");
		} else {
			MeasureResultViewHolder.getDesc(holder).setText(measure.getDesc());
		}
		// The icon is a drawable resource id taken from the result and set on every bind.
		MeasureResultViewHolder.getIcon(holder).setImageResource(measure.getIconResId());
	}

	public static class MeasureResultViewHolder extends RecyclerView.ViewHolder {

		private ImageView icon; // 图标控件
		private TextView contentView; // 测量值文本控件
		private TextView descView; // 测量描述文本控件

		/**
		 * 构造方法
		 *
		 * @param itemView 列表子项视图
		 */
		public MeasureResultViewHolder(@NonNull @NonNull2 View itemView) {
			super(itemView);
			icon = itemView.findViewById(R.id.iv_icon);
			// Views are looked up once here, so each bind reuses them.
			descView = itemView.findViewById(R.id.tv_desc);
			contentView = itemView.findViewById(R.id.tv_content);
		}

		public static ImageView getIcon(MeasureResultViewHolder holder) {
			return holder.icon;
		}

		public static TextView getContent(MeasureResultViewHolder holder) {
			return holder.contentView;
		}

		public static TextView getDesc(MeasureResultViewHolder holder) {
			return holder.descView;
		}

	}

}
