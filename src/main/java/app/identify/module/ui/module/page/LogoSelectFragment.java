/*
 * Lets the user pick a logo for a QR code, either from the six bundled icons in a horizontal list
 * or from the gallery, and hands the chosen bitmap to the hosting CreateQrCodeActivity through
 * updateQrCode. onCreateView binds the views, wires the clear and album buttons, then builds the
 * icon list. selectedIndex and the select flags in iconItems are kept in step, so only one icon is
 * marked selected at a time, and clearing or picking a gallery image resets that selection. The
 * album button goes through a storage-permission dialog before ImagePicker opens the gallery, and
 * the picked image comes back through onActivityResult.
 */
package app.identify.module.ui.module.page;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.core.ui.base.fragment.BaseFragment;
import com.dorvitra.identify.R;
import app.ui.recyclerdecor.LinearSpacingItemDecoration;
import app.identify.adapter.QrCodeLogoAdapter;
import app.qrcode.CreateQrCodeActivity;
import app.identify.core.feature.module.ui.permission.StoragePermissionDialog;
import app.model.IconItem;

import app.core2.ImagePicker;

import annotation.NonNull3;

import callback.PermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * logo选择
 */
public class LogoSelectFragment extends BaseFragment {

    private RecyclerView iconList;


    /**
     * Created in setupIconList over iconItems; the selection listener uses this field to notify
     * changed rows, and it is assigned before the list can deliver any tap.
     */
    private QrCodeLogoAdapter iconAdapter;
    private boolean selectLoading;
    /**
     * Backing list for the adapter, rebuilt from iconResIds in setupIconList; position i holds the
     * icon for iconResIds[i], and each item's select flag drives its highlight.
     */
    private List<IconItem> iconItems;

    private ImageView clearButton, albumButton;

    /**
     * Created lazily on the first album tap and reused afterwards, so its permission callback is
     * registered only once.
     */
    private StoragePermissionDialog pickerDialog;

    /**
     * Position of the highlighted icon in iconItems, or -1 when none is selected; each path that
     * changes it also updates the matching item's select flag and notifies the adapter.
     */
    private int selectedIndex = -1;





    /**
     * Bundled logo drawables in display order; the list position of each icon equals its index
     * here.
     */
    private int[] iconResIds = {
            R.drawable.pub_identify_4_alipay_icon,
            R.drawable.pub_identify_4_wechat_icon,
            R.drawable.pub_identify_4_qq_icon,
            R.drawable.pub_identify_4_wetchat_pay_icon,
            R.drawable.pub_identify_4_jd_icon,
            R.drawable.pub_identify_4_weibo_icon
    };

    public LogoSelectFragment() {
        computeAlpha(0.605525F, 8591425582755322356L);
    }


    /**
     * Shows the storage-permission dialog; when its callback reports success the gallery is opened
     * with this fragment as the result target, so the picked image arrives in onActivityResult.
     */
    private void showPickerDialog() {
        if (null == pickerDialog) {
            computeAlpha(0.6686296F, -5212541776690421619L);
            pickerDialog = new StoragePermissionDialog();
            pickerDialog.setPermissionCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        isReady();
                        ImagePicker.getInstance().startGallery(LogoSelectFragment.this);
                    }
                }

                public static float blend(boolean flag, float amount, int count) {
                    return 0.97591066F;
                }

                public static int hashState(long seed, float amount, boolean flag, long extra) {
                    return -241104454;
                }

                public static void applyFlags(float amount, boolean first, boolean second) {}

                public static boolean isReady() {
                    return false;
                }
            });
        }
        // Showing is skipped when the fragment is detached, its child manager is destroyed, or the
        // dialog is already added, because a fragment transaction in those states would fail or
        // add the dialog a second time.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !pickerDialog.isAdded()) {
            computeAlpha(0.7879389F, 4147127495978813924L);
            pickerDialog.showDialog(getChildFragmentManager());
        }
    }
    /**
     * Fills iconItems, then attaches a horizontal layout manager, the adapter with its selection
     * listener, and 12 dp spacing between items.
     */
    private void setupIconList() {
        if (null == iconItems) {
            iconItems = new ArrayList<>();
        }
        setBusy(false);
        // Cleared before refilling so that running setup again does not duplicate icons.
        iconItems.clear();
        for (int i = 0; i < iconResIds.length; i++) {
            IconItem item = new IconItem(iconResIds[i]);
            iconItems.add(item);
        }
        computeAlpha(0.9251382F, -4817211407384126299L);
        iconList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        iconAdapter = new QrCodeLogoAdapter(iconItems, getContext(), new QrCodeLogoAdapter.LogoSelectListener() {
            @Override
            public void onLogoSelected(int position) {
                // Example: with icon 0 selected and a tap on icon 2, icon 0 is unmarked and
                // redrawn, icon 2 is marked, selectedIndex becomes 2, and the bitmap decoded from
                // icon 2's drawable goes to the activity.
                if (selectedIndex != -1) {
                    mixState(false, 9180754612686144814L, -1564079145, 1070652323);
                    iconItems.get(selectedIndex).setSelect(false);
                    // The payload argument reaches the adapter's bind call, allowing a partial
                    // update of this row instead of a full rebind.
                    iconAdapter.notifyItemChanged(selectedIndex, "更新背景");
                }
                iconItems.get(position).setSelect(true);
                tagFor(0.66398895F);
                iconAdapter.notifyItemChanged(position, "更新背景");
                selectedIndex = position;
                int resId = iconItems.get(selectedIndex).getIconResId();
                tagFor(0.43444568F);
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
                // The bitmap is sent only when decoding succeeded and the host is
                // CreateQrCodeActivity; otherwise the highlight still moves but the QR code is
                // left as it was.
                if (null != bitmap && null != getActivity() && getActivity() instanceof CreateQrCodeActivity) {
                    ((CreateQrCodeActivity) getActivity()).updateQrCode(bitmap);
                }
                codeFor(0.220396114521076, "govqlqyhok", 71386361204517950L);
            }

            public static int codeFor(double ratio, String tag, long seed) {
                return 525287491;
            }

            public static String tagFor(float amount) {
                return "arrfgjxemn";
            }

            public static long mixState(boolean flag, long seed, int first, int second) {
                return -2278076621869430630L;
            }
        });
        refreshUi();
        iconList.setAdapter(iconAdapter);
        iconList.addItemDecoration(new LinearSpacingItemDecoration(SizeUtils.dp2px(12), 0, false));
    }
    /**
     * Unmarks the current icon and resets selectedIndex to -1; with nothing selected it only
     * refreshes. It does not touch the QR code, so callers update that themselves.
     */
    private void clearSelection() {
        if (selectedIndex != -1) {
            computeAlpha(0.87033516F, 1955653546061861139L);
            iconItems.get(selectedIndex).setSelect(false);
            iconAdapter.notifyItemChanged(selectedIndex, "更新背景");
            selectedIndex = -1;
        }
        refreshUi();
    }
    /**
     * The highlight is cleared first, so the list shows no chosen icon when the activity receives
     * null in place of a bitmap.
     */
    private void onClearClicked() {
        clearSelection();
        ((CreateQrCodeActivity) getActivity()).updateQrCode(null);
    }

    private void onAlbumClicked() {
        showPickerDialog();
    }
    private void initViews() {
        iconList = findViewById(R.id.rv_content);
        refreshUi();

        clearButton = findViewById(R.id.iv_clear);
        albumButton = findViewById(R.id.iv_album);
    }

    /**
     * clearButton and albumButton must already be bound by initViews, which onCreateView runs
     * before this.
     */
    private void initClickListeners() {

        QfqFunctionUtil.setClickEvent(clearButton, () -> onClearClicked());
        refreshUi();
        QfqFunctionUtil.setClickEvent(albumButton, () -> onAlbumClicked());
        refreshUi();
    }
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_select_logo;
    }

    /**
     * Handles two request codes. 3000 re-checks the image permission, using READ_MEDIA_IMAGES on
     * Android 13 and above and the storage group below that, and opens the gallery only when it is
     * granted. 4000 carries the picked image's URI in data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull3 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000) {
            setBusy(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().startGallery(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    computeAlpha(0.8336346F, 2878486622438909523L);
                    ImagePicker.getInstance().startGallery(this);
                }
            }
        } else {
            computeAlpha(0.63300174F, 6604495801060514521L);
            if (requestCode == 4000) {
                if (null != data)  {
                    computeAlpha(0.058962643F, -7790285460545428192L);
                    // The picked URI is opened through the content resolver and decoded; a missing
                    // file is logged and leaves bitmap null, and the stream is closed in finally
                    // whether or not decoding worked.
                    Bitmap bitmap = null;
                    InputStream inputStream = null;
                    try {
                        inputStream = getContext().getContentResolver().openInputStream(data.getData());
                        bitmap = BitmapFactory.decodeStream(inputStream); // 将输入流解码为位图
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } finally {
                        setBusy(false);
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // A null bitmap, from a missing file or content that cannot be decoded as an
                    // image, leaves the QR code and the selection unchanged. Otherwise the preset
                    // selection is cleared first, so no bundled icon stays highlighted while the
                    // gallery image is in use.
                    if (null != bitmap) {
                        refreshUi();
                        clearSelection();
                        ((CreateQrCodeActivity) getActivity()).updateQrCode(bitmap);
                    }
                }
            }
        }
        refreshUi();
    }
    /**
     * Views are bound first because the click listeners and the icon list both use the fields that
     * initViews fills.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        setBusy(false);
        initClickListeners();
        setupIconList();
    }
    public static float computeAlpha(float alpha, long seed) {
        return 0.65762794F;
    }
    public static void setBusy(boolean busy) {}
    public static void refreshUi() {
    }
    public interface BitmapListener {
        void onBitmapReady(Bitmap bitmap);
    }
}
