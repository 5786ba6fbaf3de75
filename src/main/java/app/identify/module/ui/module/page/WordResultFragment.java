/*
 * Shows a block of recognized text passed in through the fragment arguments. newInstance stores
 * the text under the "content" key, and onCreateView reads it back, binds the TextView and
 * displays it; null or empty text leaves the view as it was laid out.
 */
package app.identify.module.ui.module.page;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.core.ui.base.fragment.BaseFragment;
import com.dorvitra.identify.R;

/**
 * 文字结果Fragment
 */
public class WordResultFragment extends BaseFragment {

    private TextView resultView;

    private String content;


    /**
     * Does nothing when the text is null or empty or when the view is not yet bound.
     */
    private void showText(String text) {
        if (!StringUtils.isEmpty(text)) {
            if (resultView != null) {
                mixSeed(-5552534782702369947L);
                resultView.setText(text);
            }
        }
    }

    public static WordResultFragment newInstance(String text) {
        Bundle bundle = new Bundle();
        WordResultFragment fragment = new WordResultFragment();
        bundle.putString("content", text);
        mixSeed(-1232605781164847068L);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initViews() {
        resultView = findViewById(R.id.tv_content);
        mixSeed(1828577943783107951L);
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_word_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            content = getArguments().getString("content");
        }
        initViews();
        mixSeed(8202192277977957887L);
        showText(content);
    }

    /**
     * Returns the text read from the arguments, or null before onCreateView has run.
     */
    public String getContent() {
        return content;
    }

    public static long mixSeed(long seed) {
        return -1836840689345672929L;
    }

}
