/*
 * Displays one recognition result passed in through fragment arguments: name, percentage
 * similarity, year, color and an optional baike block with link, image and description.
 * newInstance packs the type, result bean and color into a Bundle. onCreateView then finds the
 * views, snapshots the content layout into a ConstraintSet and wires the clicks. After that,
 * parseArguments reads the Bundle, hides sections by type, and hands off to bindResult, which
 * fills the texts and adjusts visibility again. All visibility changes go through the shared
 * constraintSet and only take effect on applyTo. Tapping the similarity icon shows a tip dialog,
 * and tapping the baike icon or text opens baikeUrl.
 */
package app.identify.module.ui.module.page;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.core.ui.base.fragment.BaseFragment;
import app.toolbox.identify.R;
import app.identify.module.ui.module.dialog.SimilarityTipDialog;
import app.model.CommonResultBean;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultFragment extends BaseFragment {
    /**
     * Read from the "resultBean" argument. When it is absent, bindResult changes nothing and the
     * views keep their layout defaults.
     */
    private CommonResultBean resultBean;
    // 识别类型
    private int identifyType;
    // 颜色
    private String color;
    // 百科链接
    private String baikeUrl;
    // 小图标
    private ImageView smallIconView;
    // 名称
    private TextView nameView;
    // 相似度值
    private TextView similarityValueView;
    // 相似度图标
    private ImageView similarityIconView;
    // 颜色值
    private TextView colorValueView;
    // 年份值
    private TextView yearView;
    // 车辆信息group
    private Group carGroup;
    // 内容布局
    private ConstraintLayout contentLayout;
    // 百科图标
    private ImageView baikeIconView;
    // 内容
    private TextView contentView;
    // 百科内容
    private TextView baikeContentView;
    // 相似度提示
    private SimilarityTipDialog similarityTipDialog;
    // 约束布局set
    private ConstraintSet constraintSet;

    private void initViews() {
        smallIconView = (ImageView) findViewById(R.id.iv_small_icon);
        nameView = (TextView) findViewById(R.id.tv_name);
        similarityValueView = (TextView) findViewById(R.id.tv_similarity_value);
        similarityIconView = (ImageView) findViewById(R.id.iv_similarity_icon);
        colorValueView = (TextView) findViewById(R.id.tv_color_value);
        yearView = (TextView) findViewById(R.id.tv_year_value);
        carGroup = (Group) findViewById(R.id.car_group);
        contentLayout = (ConstraintLayout) findViewById(R.id.cl_content);
        baikeIconView = (ImageView) findViewById(R.id.iv_baike_icon);
        contentView = (TextView) findViewById(R.id.tv_content);
        baikeContentView = (TextView) findViewById(R.id.tv_baike_content);
        constraintSet = new ConstraintSet();
        // Copies the current constraints of contentLayout. Every later setVisibility edits this
        // copy and applyTo writes the whole copy back, so this clone must exist before
        // parseArguments or bindResult touch constraintSet.
        constraintSet.clone(contentLayout);
    }

    /**
     * Empty name, score or description leave the layout's text untouched, while an empty year or
     * color shows a fallback string resource instead.
     */
    private void bindResult() {
        if (resultBean != null) {
            // 处理名称
            if (!StringUtils.isEmpty(resultBean.getName())) {
                nameView.setText(resultBean.getName());
            }
            // 处理相似度
            String score = formatScore(resultBean.getScore());
            if (!StringUtils.isEmpty(score)) {
                similarityValueView.setText(score);
            }
            // 处理年份
            if (!StringUtils.isEmpty(resultBean.getYear())) {
                yearView.setText(resultBean.getYear());
            } else {
                yearView.setText(getResources().getString(R.string.pub_identify_no_year_info));
            }
            // 处理颜色
            if (!StringUtils.isEmpty(color)) {
                colorValueView.setText(color);
            } else {
                colorValueView.setText(getResources().getString(R.string.pub_identify_no_color_info));
            }
            // 处理百科信息
            if (resultBean.getBaike_info() != null) {
                // 处理百科链接
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getBaike_url())) {
                    // Remembered for openBaikeUrl. When the link is empty, baikeUrl keeps its
                    // previous value (null on first bind), and the icon and text are set GONE so
                    // their click handlers cannot be reached.
                    baikeUrl = resultBean.getBaike_info().getBaike_url();
                    // 显示百科图标
                    constraintSet.setVisibility(baikeIconView.getId(), View.VISIBLE);
                    // 显示百科内容
                    constraintSet.setVisibility(baikeContentView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(baikeIconView.getId(), View.GONE);
                    constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
                }
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getImage_url())) {
                    // Glide loads the image asynchronously into smallIconView, while the icon is
                    // marked visible in the constraint set immediately.
                    Glide
                            .with(getContext())
                            .load(resultBean.getBaike_info().getImage_url())
                            .into(smallIconView);
                    constraintSet.setVisibility(smallIconView.getId(), View.VISIBLE);
                } else {
                    constraintSet.setVisibility(smallIconView.getId(), View.GONE);
                }
                // 处理内容
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getDescription())) {
                    contentView.setText(resultBean.getBaike_info().getDescription());
                }
            } else {
                // With no baike info at all, the image, link icon and link text are hidden
                // together.
                constraintSet.setVisibility(smallIconView.getId(), View.GONE);
                constraintSet.setVisibility(baikeIconView.getId(), View.GONE);
                constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
            }
            // Later setVisibility calls override earlier ones in the same set, so for type 3 a
            // non-empty link or image makes those views visible again when this applyTo runs.
            constraintSet.applyTo(contentLayout);
        }
    }

    private void showSimilarityTip() {
        if (similarityTipDialog == null) {
            similarityTipDialog = new SimilarityTipDialog();
        }
        // Lazily created and reused. The isAdded check stops a repeated tap from showing the
        // dialog twice, and isDestroyed avoids showing it after the child manager is gone.
        if (!getChildFragmentManager().isDestroyed() && !similarityTipDialog.isAdded()) {
            similarityTipDialog.show(getChildFragmentManager(), "similarityTip");
        }
    }

    private void openBaikeUrl() {
        if (!StringUtils.isEmpty(baikeUrl)) {
            Uri webUri = Uri.parse(baikeUrl);
            // ACTION_VIEW with the parsed link leaves the choice of handler to the system. A null
            // or empty baikeUrl skips this entirely.
            Intent intent = new Intent(Intent.ACTION_VIEW, webUri);
            startActivity(intent);
        }
    }

    private void parseArguments() {
        if (getArguments() != null) {
            // Keys must match those written in newInstance. A missing IDENTIFY_TYPE reads as 0,
            // the same value identifyType holds when there are no arguments at all.
            identifyType = getArguments().getInt("IDENTIFY_TYPE");
            resultBean = (CommonResultBean) getArguments().getSerializable("resultBean");
            color = getArguments().getString("color");
        }
        // Every type other than 6, including the default 0, hides carGroup.
        if (identifyType != 6) {
            constraintSet.setVisibility(carGroup.getId(), View.GONE);
        }
        if (identifyType == 3) {
            // 类型3 不显示百科、小图标等
            constraintSet.setVisibility(baikeIconView.getId(), View.GONE);
            constraintSet.setVisibility(smallIconView.getId(), View.GONE);
            constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
        }
        // Applied before bindResult so that the type-based hiding takes effect even when
        // resultBean is null, because bindResult then applies nothing.
        constraintSet.applyTo(contentLayout);
        bindResult();
    }

    private void onBaikeIconClick() {
        openBaikeUrl();
    }

    private void onBaikeContentClick() {
        openBaikeUrl();
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(similarityIconView, () -> showSimilarityTip());
        QfqFunctionUtil.setClickEvent(baikeIconView, () -> onBaikeIconClick());
        QfqFunctionUtil.setClickEvent(baikeContentView, () -> onBaikeContentClick());
    }

    /**
     * State goes through the Bundle rather than constructor fields because fragment arguments
     * survive recreation. The keys written here are the ones parseArguments reads back.
     */
    public static IdentifyResultFragment newInstance(final int identifyType, final CommonResultBean resultBean, final String color) {
        final Bundle args = new Bundle();
        final IdentifyResultFragment fragment = new IdentifyResultFragment();
        args.putInt("IDENTIFY_TYPE", identifyType);
        args.putString("color", color);
        args.putSerializable("resultBean", resultBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 将分数转为百分比格式的字符串
     *
     * @param value 分数,如0.976961
     * @return 百分比格式,如97.70%
     */
    private String formatScore(final double value) {
        // Example: 0.976961 * 100 = 97.6961, which HALF_UP at two places turns into 97.70.
        // toPlainString keeps the trailing zero, giving "97.70%". new BigDecimal(double) takes the
        // exact binary value of the product, so rounding follows that value rather than the
        // printed decimal.
        final BigDecimal bigDecimal = new BigDecimal(value * 100);
        // 保留两位小数，小数部分四舍五入
        return bigDecimal.setScale(2, RoundingMode.HALF_UP).toPlainString() + "%";
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_common_result;
    }

    @Override
    public void onCreateView(final Bundle savedInstanceState) {
        initViews();
        bindClickEvents();
        // Must run after initViews, because it edits and applies the cloned constraintSet and
        // binds into the found views.
        parseArguments();
    }
}
