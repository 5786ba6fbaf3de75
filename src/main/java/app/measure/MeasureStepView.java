/*
 * Shows the measurement steps as one grid row with a column per step, with an arrow and an
 * explanatory text below pointing at the current step. loadSteps builds the step list from one of
 * two pairs of parallel string-resource arrays, three steps or four with the ground step,
 * colouring a keyword inside each text. setFinishStep marks a step done and moves to the next one.
 * setCurrentStep shows that step's text, then, after posted layout passes, centres the arrow under
 * the step's cell and the text under the arrow. Until loadSteps has run, setCurrentStep does
 * nothing.
 */
package app.measure;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import com.app.identify.R;
import app.identify.measure2.MeasureStepAdapter;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.dialog.DialogInfo;

/**
 * 测量步骤展示
 */
public class MeasureStepView extends RelativeLayout {

    private static final String TAG = MeasureStepView.class.getSimpleName();

    private RecyclerView recyclerView;
    private LinearLayout parentLayout;
    private ImageView arrow;
    private TextView contentText;
    private Context context;

    private MeasureStepAdapter adapter;

    private List<DialogInfo> stepInfos;

    /**
     * textIds and highlightIds are parallel: entry i of highlightIds is the keyword coloured
     * inside text i; the ground pair adds the ground step at index 1.
     */
    private int[] textIds;
    private int[] highlightIds;
    private int[] groundTextIds;
    private int[] groundHighlightIds;

    /**
     * Index into stepInfos; it reaches the list size once every step is finished, which hides the
     * arrow and text.
     */
    private int currentStep;

    public MeasureStepView(Context context) {
        this(context, null);
    }

    public MeasureStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasureStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textIds = new int[]{R.string.pub_identify_measure_step_chest, R.string.pub_identify_measure_step_bottom, R.string.pub_identify_measure_step_top};
        highlightIds = new int[]{R.string.pub_identify_measure_step_chest_highlight_key, R.string.pub_identify_measure_step_bottom_highlight_key, R.string.pub_identify_measure_step_top_highlight_key};
        groundTextIds = new int[]{R.string.pub_identify_measure_step_chest, R.string.pub_identify_measure_step_the_ground, R.string.pub_identify_measure_step_bottom, R.string.pub_identify_measure_step_top};
        groundHighlightIds = new int[]{R.string.pub_identify_measure_step_chest_highlight_key, R.string.pub_identify_measure_step_the_ground_highlight_key, R.string.pub_identify_measure_step_bottom_highlight_key, R.string.pub_identify_measure_step_top_highlight_key};
        currentStep = 0;
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.pub_identify_4_layout_measure_step_view, this, true);
        recyclerView = findViewById(R.id.rv_step);
        parentLayout = findViewById(R.id.cl_parent);
        arrow = findViewById(R.id.iv_arrow);
        contentText = findViewById(R.id.tv_step_content);
        adapter = new MeasureStepAdapter(this.context);
        recyclerView.setAdapter(adapter);
    }

    /**
     * @description 将内容中的关键字高亮显示，找不到关键字时返回null
     * @param content 内容文字资源
     * @param key 关键字资源
     */
    private CharSequence highlightText(int content, int key) {
        String source = null;
        String result = null;
        if (getContext() != null) {
            source = getContext().getResources().getString(content);
            result = getContext().getResources().getString(key);
        }
        if (!StringUtils.isEmpty(source) && !StringUtils.isEmpty(result)) {
            // Only the first occurrence of the keyword is coloured; if the keyword is absent the
            // method returns null, and that null is stored as the step's content as is.
            int index = source.indexOf(result);
            if (index != -1) {
                // 将文字转换为可设置样式的SpannableString
                SpannableString clickableHtmlBuilder = new SpannableString(source);
                int fore = getResources().getColor(R.color.pub_identify_ff4387ff);
                // Span covers the keyword only, e.g. source "Place on chest" with key "chest"
                // gives index 9 and range 9 to 14.
                clickableHtmlBuilder.setSpan(new ForegroundColorSpan(fore), index, index + result.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                return clickableHtmlBuilder;
            }
        }
        return null;
    }

    private void setData(List<DialogInfo> data) {
        if (recyclerView != null && context != null) {
            // One span per step keeps all steps in a single row; the list must not be empty, since
            // GridLayoutManager rejects a span count below 1.
            recyclerView.setLayoutManager(new GridLayoutManager(context, data.size()));
            if (adapter != null) {
                adapter.setSteps(data);
            }
        }
    }

    /**
     * @description 设置文字的位置(测量步骤)
     * @param leftMargin 箭头中心的横坐标
     */
    private void alignContent(int leftMargin) {
        // Centres the text on the arrow x where both sides have room, otherwise clamps it. Example
        // with parent 1000 and text 400: x 500 gives margin 300; x 900 leaves only 100 on the
        // right, so margin is 1000 - 400 = 600 (flush right); x 100 has no room on the left, so
        // margin stays 0.
        int tvContentWidth = contentText.getMeasuredWidth();
        final int parentMeasureWidth = getMeasuredWidth();
        int halfTvWidth = tvContentWidth / 2;
        int rightSpace = parentMeasureWidth - leftMargin;
        int tvContentLeftMargin = 0;
        if (leftMargin > halfTvWidth && rightSpace > halfTvWidth) {
            tvContentLeftMargin = leftMargin - halfTvWidth;
        } else if (leftMargin > halfTvWidth) {
            int compare = tvContentWidth - rightSpace;
            if (leftMargin <= compare) {
                tvContentLeftMargin = Math.max(parentMeasureWidth - tvContentWidth, 0);
            } else {
                tvContentLeftMargin = leftMargin - compare;
            }
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentText.getLayoutParams();
        params.leftMargin = tvContentLeftMargin;
        contentText.setLayoutParams(params);
    }

    /**
     * @description 微调箭头的位置
     */
    private void alignArrow() {
        try {
            // The child index is taken as the step index; if that child is not laid out yet, the
            // arrow is left where it is.
            View view = recyclerView.getChildAt(currentStep);
            if (view == null){
                return;
            }
            int childLeft = view.getLeft();
            int childTop = view.getTop();
            int childRight = view.getRight();
            int childBottom = view.getBottom();
            // Half the cell width, so arrowLeftPosition is the cell's centre x; subtracting half
            // the arrow width centres the arrow, e.g. cell 200 to 400 and arrow 20 give margin
            // 290.
            float arrowStartLeft = (childRight - childLeft) / 2.0f;
            int arrowWidth = arrow.getMeasuredWidth();
            int arrowLeftPosition = (int) (childLeft + arrowStartLeft);
            int arrowLeftMargin = (int) (arrowLeftPosition - (arrowWidth / 2.0f));
            LinearLayout.LayoutParams arrowLayoutParams = (LinearLayout.LayoutParams) arrow.getLayoutParams();
            arrowLayoutParams.leftMargin = arrowLeftMargin;
            arrow.setLayoutParams(arrowLayoutParams);
            // The text is aligned to the cell centre in a later posted pass, after the arrow's new
            // params are queued.
            contentText.post(() -> alignContent(arrowLeftPosition));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCurrentStep() {
        if (stepInfos == null) {
            return;
        }
        // Reached after the last step is finished, e.g. finishing index 2 of three steps sets
        // currentStep to 3.
        if (currentStep >= stepInfos.size()) {
            arrow.setVisibility(INVISIBLE);
            contentText.setVisibility(INVISIBLE);
        } else {
            arrow.setVisibility(VISIBLE);
            contentText.setVisibility(VISIBLE);
            contentText.setText(stepInfos.get(currentStep).getContent());
            // Posted so the RecyclerView has laid out its cells, whose positions alignArrow reads.
            recyclerView.post(() -> alignArrow());
        }
    }

    public void setFinishStep(int position) {
        if (stepInfos != null && position < stepInfos.size()) {
            stepInfos.get(position).setFinish(true);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // The step advances even when position is out of range and nothing was marked finished.
        currentStep = position + 1;
        setCurrentStep();
    }

    /**
     * 加载流程步骤
     *
     * @param isForward 是否前置
     */
    public void loadSteps(boolean isForward) {
        if (stepInfos == null) {
            stepInfos = new ArrayList<>();
        }
        // The list is reused and emptied, and the adapter is told, before the new steps are built.
        stepInfos.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        int[] newContentText = null;
        if (isForward) {
            newContentText = textIds;
        } else {
            newContentText = groundTextIds;
        }
        if (newContentText != null) {
            setVisibility(VISIBLE);
            // The loop length comes from the chosen text array, so each highlight array must be at
            // least as long as its text array.
            for (int i = 0; i < newContentText.length; i++) {
                CharSequence contentCharText;
                if (isForward) {
                    contentCharText = highlightText(textIds[i], highlightIds[i]);
                } else {
                    contentCharText = highlightText(groundTextIds[i], groundHighlightIds[i]);
                }
                stepInfos.add(new DialogInfo(contentCharText));
            }
            setData(stepInfos);
        } else {
            setVisibility(INVISIBLE);
        }
        // Every reload restarts at the first step.
        currentStep = 0;
        setCurrentStep();
    }

}
