/*
 * Shows a scan result in a dialog with no accept action: the item's name, a rarity bar and a cover
 * image, plus a tappable info area that opens ItemInfoDialog. initViews finds the views, wires the
 * close, keep-search and info clicks, then clears the item views. showItem later stores the result
 * and fills those views. Each click first sends a statistics event whose desc value names the
 * button, then either dismisses the dialog or opens the detail dialog.
 */
package app.scanner.identify.feature.identify.ui.dialog;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.obnevia.app.R;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.GeneralResult;
import app.identify.module.base.BaseDialogFragment;

import com.bumptech.glide.Glide;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CommonItemDialog extends BaseDialogFragment {

    private static final String TAG = CommonItemDialog.class.getSimpleName();

    private ImageView closeView;
    private TextView keepSearchView;

    private ConstraintLayout itemInfoLayout;
    private ImageView coverView;
    private TextView nameView;
    private ProgressBar rarityBar;

    /**
     * Result given to showItem; when null the info area is hidden and a tap on it only sends the
     * statistics event.
     */
    private GeneralResult item;

    /**
     * Created on the first tap and kept, so every later tap reuses the same detail dialog
     * instance.
     */
    private ItemInfoDialog itemInfoDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_item;
    }

    /**
     * Views must be found before clicks are bound and before resetViews writes to them.
     */
    @Override
    public void initViews() {
        findViews();
        bindClicks();
        initialize();
    }

    private void findViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        keepSearchView = rootView.findViewById(R.id.tv_keep_search);

        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);
        coverView = rootView.findViewById(R.id.iv_cover);
        nameView = rootView.findViewById(R.id.tv_name);
        rarityBar = rootView.findViewById(R.id.pb_rare_index);

    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            onCloseClicked();
        });

        QfqFunctionUtil.setClickEvent(keepSearchView, () -> {
            onKeepSearchClick();
        });

        QfqFunctionUtil.setClickEvent(itemInfoLayout, () -> {
            openItemInfo();
        });
    }

    private void onCloseClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "closeBtn")
                .send();

        dismiss();
    }


    private void onKeepSearchClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "clickBtn")
                .send();

        dismiss();
    }

    private void openItemInfo() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();

        if (item != null) {

            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }

            // Skips showing when the detail dialog is already added, this dialog is not attached,
            // or the child manager is destroyed, so a second tap cannot add a duplicate and no
            // transaction is committed on a torn-down manager.
            if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                itemInfoDialog.showResult(getChildFragmentManager(), "itemInfo", item);
            }
        }
    }

    private void initialize() {
        resetViews();

    }

    /**
     * Sets a blank baseline: an empty keyword or a missing image later leaves these cleared values
     * in place, and the 0..100 range is the scale bindItem's progress is computed for.
     */
    private void resetViews() {
        coverView.setImageDrawable(null);
        nameView.setText("");

        rarityBar.setMax(100);
        rarityBar.setProgress(0);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stores the result after requesting the show, then binds at once; bindItem reads the view
     * fields, so initViews must already have run.
     */
    public void showItem(FragmentManager manager, String tag, GeneralResult item) {
        super.show(manager, tag);
        this.item = item;

        bindItem();
    }

    private void bindItem() {
        // A null result hides the whole info area, leaving only the buttons visible.
        itemInfoLayout.setVisibility(item == null ? View.GONE : View.VISIBLE);

        if (item != null) {
            if (!StringUtils.isEmpty(item.getKeyword())) {
                nameView.setText(item.getKeyword());
            }
            // Turns the rarity index into a percent: times 100, rounded half-up to two places,
            // then truncated by intValue; e.g. 0.8567 becomes 85.67 and so 85. ProgressBar clamps
            // anything above the max of 100.
            int progress = new BigDecimal(item.getCuriousIndex()).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP).intValue();
            rarityBar.setProgress(progress);
            // A remote image in the info block takes priority; without one the cover falls back to
            // decoding the local file at the origin path.
            if (item.getBaike_info() == null || StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                // Decoding errors are only printed, so the cover stays empty as resetViews left
                // it.
                try {
                    if (!StringUtils.isEmpty(item.getOriginFilePath())) {
                        Bitmap bm = ImageUtils.getBitmap(item.getOriginFilePath());
                        if (bm != null) {
                            coverView.setImageBitmap(bm);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Glide loads the URL asynchronously into coverView, with the request tied to this
                // dialog's context.
                Glide.with(getContext()).load(item.getBaike_info().getImage_url()).into(coverView);
            }

        }
    }
}
