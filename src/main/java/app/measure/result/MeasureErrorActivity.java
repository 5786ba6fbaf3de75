/*
 * Shows a fixed list of four measurement-error examples, each an image with a title whose keyword
 * is tinted, and opens a picture dialog when an item is tapped. onActivityReady looks up the
 * views, wires the back button to finish, then init builds the ErrorInfo list, configures the
 * RecyclerView and hands the list to MeasureErrorAdapter. The adapter's listener passes the tapped
 * position to showErrorPic, which reuses one ErrorPicDialog instance across taps.
 */
package app.measure.result;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.module.identify.R;
import app.ui.recyclerdecor.LinearSpacingItemDecoration;
import app.identify.measure2.MeasureErrorAdapter;
import kdh0.icfvblrlx6.tokxwyuew2.lwolh4.tokxwyuew2.wtho1.guide.ErrorPicDialog;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.dialog.ErrorInfo;

import annotation.NonNull3;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 错误页
 */
public class MeasureErrorActivity extends BaseActivity {

    private MeasureErrorAdapter errorAdapter;

    private RecyclerView errorRecycler;

    /**
     * 错误列表
     */
    private List<ErrorInfo> errorItems;

    private ImageView backImage;

    /**
     * Created lazily on the first tap and reused afterwards, so repeated taps never stack several
     * dialog instances.
     */
    private ErrorPicDialog errorPicDialog;

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ff4389ff);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_error_desc;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 Bundle savedInstanceState) {
        // Order matters: initViews must run first because bindClicks and init dereference
        // backImage and errorRecycler.
        initViews();
        bindClicks();
        init();
    }

    private void initViews() {
        backImage = findViewById(R.id.iv_back);
        errorRecycler = findViewById(R.id.rv_content);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backImage, this::onBackClick);
    }

    private void onBackClick() {
        finish();
    }

    private void init() {
        // The list is reused if init runs again, and the clear below keeps a second run from
        // appending duplicate entries.
        if (errorItems == null) {
            errorItems = new ArrayList<>();
        }
        errorItems.clear();
        // Runs i = 1 to 4 with one case each, so the list always holds exactly four items in that
        // order; adapter position 0 corresponds to case 1.
        for (int i = 1; i < 5; i++) {
            ErrorInfo info = new ErrorInfo();
            switch (i) {
                case 1:
                    info.setPicResId(R.drawable.pub_identify_4_measure_error1);
                    info.setErrorTitle(buildHighlightTitle(R.string.pub_identify_error1, "身高"));
                    break;
                case 2:
                    info.setPicResId(R.drawable.pub_identify_4_measure_error2);
                    info.setErrorTitle(buildHighlightTitle(R.string.pub_identify_error2, "测量物位置"));
                    break;
                case 3:
                    info.setPicResId(R.drawable.pub_identify_4_measure_error3);
                    info.setErrorTitle(buildHighlightTitle(R.string.pub_identify_error3, "站直"));
                    break;
                case 4:
                    info.setPicResId(R.drawable.pub_identify_4_measure_error4);
                    // A null highlight makes buildHighlightTitle return the plain string without
                    // any span.
                    info.setErrorTitle(buildHighlightTitle(R.string.pub_identify_error4, null));
                    break;
            }
            errorItems.add(info);
        }
        //放在setItems前面
        errorRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The 15dp gap is converted to pixels for the current screen density before being handed
        // to the decoration.
        errorRecycler.addItemDecoration(new LinearSpacingItemDecoration(SizeUtils.dp2px(15), 1, false));
        errorAdapter = new MeasureErrorAdapter();
        errorAdapter.setListener(position -> {
            // Filters out -1; any other position is forwarded unchanged to showErrorPic.
            if (position != -1) {
                showErrorPic(position);
            }
        });
        errorRecycler.setAdapter(errorAdapter);
        errorAdapter.setItems(errorItems);
    }

    /**
     * 在对应的位置展示错误图片
     */
    private void showErrorPic(int pos) {
        if (errorPicDialog == null) {
            errorPicDialog = new ErrorPicDialog();
        }
        // Showing a fragment on a destroyed FragmentManager, or adding one that is already added,
        // throws IllegalStateException, so both cases are skipped.
        if (!getSupportFragmentManager().isDestroyed() && !errorPicDialog.isAdded()) {
            // pos is the adapter position, 0 to 3, passed through to the dialog under a fixed tag.
            errorPicDialog.showWithResId(getSupportFragmentManager(), "measureErrorPic", pos);
        }
    }

    /**
     * Returns null when the resource string is empty, the plain String when there is no highlight
     * or the keyword is absent, and otherwise a SpannableString with the keyword tinted.
     */
    private CharSequence buildHighlightTitle(int stringResId, String highlight) {
        String title = getResources().getString(stringResId);
        if (StringUtils.isEmpty(title)) {
            return null;
        }
        if (StringUtils.isEmpty(highlight)) {
            return title;
        }
        int topSelectedKeywordPosition = 0;
        // lastIndexOf means only the last occurrence is coloured; for a title "abcab" with
        // highlight "ab" the index is 3, so the span covers characters 3 to 5.
        topSelectedKeywordPosition = title.lastIndexOf(highlight);
        if (topSelectedKeywordPosition != -1) {

            SpannableString spannableString = new SpannableString(title);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912));
            // The end index is start plus keyword length; EXCLUSIVE_EXCLUSIVE keeps text later
            // inserted at either boundary from taking the colour.
            spannableString.setSpan(colorSpan, topSelectedKeywordPosition, topSelectedKeywordPosition + highlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return spannableString;
        }
        return title;
    }
}
