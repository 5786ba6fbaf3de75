/*
 * Shows a RulerView and writes each measurement its result listener reports into the result text.
 */
package app.identify.main.ui.tool.page;

import android.os.Bundle;
import android.widget.TextView;

import app.toolbox.identify.R;
import ui.gauge.RulerView;

import app.util5.DisplayUtils;

public class RulerFragment extends ToolPageFragment {

    private RulerView rulerView;
    private TextView resultText;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_ruler_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindListeners();
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_ruler_2);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_ruler_instruction_content);
    }

    private void initViews() {
        rulerView = (RulerView) findViewById(R.id.ruler_view);
        resultText = (TextView) findViewById(R.id.tv_result);
    }

    private void bindListeners() {
        // Every reported value replaces the shown text, and nothing is accumulated.
        rulerView.setResultListener(cm -> showResult(cm));
    }

    private void showResult(float cm) {
        // The listener value is divided by 10 before it is shown with the centimeter unit, so it
        // is in tenths of a centimeter: 125 becomes 12.5 before DisplayUtils.formatFloat formats
        // it.
        resultText.setText(DisplayUtils.formatFloat(cm / 10) + getString(R.string.pub_identify_centimeter_unit));
    }

    public static RulerFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        RulerFragment fragment = new RulerFragment();
        // The back flag is set on the instance, and the arguments bundle stays empty.
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }
}
