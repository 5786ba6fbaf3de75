/*
 * A bottom-sheet dialog that lets the user pick PDF, Word or text output for a recognized image
 * and then runs the export. The export button logs a statistics event and then gates on login and
 * VIP status. Non-VIP users get a VIP dialog whose callbacks can still lead into the export. Past
 * the gate, storage permission is checked below Android 10, and the source file is taken from
 * filePath or compressed from the bitmap. The file then goes through a chain of callbacks: sign
 * request, upload, progress query by token, and a download with a timestamped name that ends in a
 * success dialog. selectedIndex, formatList, fileReady and filePath are shared across these steps,
 * and showExport must supply them before the dialog is shown.
 */
package com.obmeren.identify.ui.export.dialog;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.obmeren.identify.R;
import com.landerex.identify.ui.scan.adapter.ExportFormatAdapter;
import app.ui.recyclerdecor.LinearSpacingItemDecoration;
import com.obmeren.identify.ui.identify.dialog.VipExperienceDialog;
import app.convert.ConvertProgressResult;
import app.convert.ConvertTokenResult;
import app.convert.FormatItem;
import app.convert.SignResult;
import app.identify.module.base.BaseDialogFragment;
import app.module.identify.ui.page.dialog.OcrExportSuccessDialog;

import app.core2.DocumentConvertClient;
import app.core2.IdentifyHelper;
import app.core2.SettingsIntentLauncher;
import app.core2.VipStatusManager;

import ads.core.HttpClient;
import ads.core.ServiceManager;

import app.util5.ImageCompressor;

import app.fetch.HttpHelper;
import app.fetch.ResourceLoader;

import adlistener.AdListeners;

import callback.ResultCallback;

import app.dialog3.AlertBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ExportFormatDialog extends BaseDialogFragment {

    private static final String TAG = ExportFormatDialog.class.getSimpleName();

    /**
     * Source image, read only when fileReady is false; compressBitmap dismisses the loading dialog
     * and stops if it is null.
     */
    private Bitmap bitmap;
    //导出格式
    private int[] formatIds = {1, 2, 3};
    /**
     * Parallel to formatIds and formatIconResIds by position, so index i describes one format; the
     * ids 1, 2 and 3 are the type codes that convertFile and downloadResult branch on.
     */
    private int[] formatNameResIds = {
            R.string.pub_identify_pdf_format,
            R.string.pub_identify_doc_format,
            R.string.pub_identify_txt_format};
    private int[] formatIconResIds = {
            R.drawable.pub_identify_4_pdf_icon,
            R.drawable.pub_identify_4_docx_icon,
            R.drawable.pub_identify_4_txt_icon};
    /**
     * Rebuilt by initFormats; selectedIndex points into it, and the click listener keeps exactly
     * one item marked selected.
     */
    private List<FormatItem> formatList;
    private ExportFormatAdapter formatAdapter;
    /**
     * Always an index into formatList, and it is read again when the conversion starts, not only
     * when the user taps.
     */
    private int selectedIndex = 0;
    private TextView tvTime, tvExport;
    private RecyclerView rvContent;
    //true 直接使用文件路径 false 先压缩原始图片
    private boolean fileReady;
    /**
     * Set by showExport and overwritten with the compressed file's path after a successful
     * compression, so a second export from the same dialog skips compressing.
     */
    private String filePath;
    private ImageView ivClose;
    /**
     * Created on first use and kept, but its listener is replaced each time showVipDialog runs.
     */
    private VipExperienceDialog vipDialog;
    //转码成功的结果弹框
    private OcrExportSuccessDialog successDialog;

    /**
     * Clears the old item, then marks the tapped one, notifying each position with a payload so
     * the adapter can rebind just the state. Example: with PDF (0) selected, tapping text (2)
     * unmarks item 0, sets selectedIndex to 2 and marks item 2. Tapping the already selected item
     * unmarks and remarks it, so it stays selected. Any exception is only printed.
     */
    private ExportFormatAdapter.OnFormatClickListener formatSelectListener = new ExportFormatAdapter.OnFormatClickListener() {
        @Override
        public void onItemClick(FormatItem item, int position) {
            try {
                //之前选中的
                FormatItem selectItem = formatList.get(selectedIndex);
                selectItem.setSelect(false);
                formatAdapter.notifyItemChanged(selectedIndex, "更新状态");
                selectedIndex = position;
                selectItem = formatList.get(selectedIndex);
                selectItem.setSelect(true);
                formatAdapter.notifyItemChanged(selectedIndex, "更新状态");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void initViews() {
        bindViews();
        bindClicks();
        initFormats();
    }

    /**
     * The fields are set before show() so initViews and the export flow see this call's image and
     * path. Resetting the index to 0 keeps it in line with the PDF default that initFormats
     * selects.
     */
    public void showExport(FragmentManager fragmentManager, String tag, Bitmap bitmap, boolean fileReady, String filePath) {
        this.bitmap = bitmap;
        this.fileReady = fileReady;
        this.filePath = filePath;
        this.selectedIndex = 0;
        super.show(fragmentManager, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }

    private void bindViews() {
        tvTime = rootView.findViewById(R.id.tv_time);
        rvContent = rootView.findViewById(R.id.rv_content);
        tvExport = rootView.findViewById(R.id.tv_export);
        ivClose = rootView.findViewById(R.id.iv_close);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(ivClose, () -> {
            dismissDialog();
        });
        QfqFunctionUtil.setClickEvent(tvExport, () -> {
            onExportClick();
        });
    }

    /**
     * The list is cleared before it is filled, so running initViews again rebuilds the three items
     * instead of adding duplicates.
     */
    private void initFormats() {
        // The header shows the label string followed by today's date in year-month-day form.
        SimpleDateFormat formatDay = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = TimeUtils.getNowString(formatDay);
        tvTime.setText(getResources().getString(R.string.pub_identify_word_identify) + currentDate);
        if (formatList == null) {
            formatList = new ArrayList<>();
        }
        formatList.clear();
        for (int i = 0; i < formatIds.length; i++) {
            FormatItem formatItem = new FormatItem();
            formatItem.setId(formatIds[i]);
            //默认选中导出pdf
            if (formatIds[i] == 1) {
                formatItem.setSelect(true);
            }
            formatItem.setFormatName(getString(formatNameResIds[i]));
            formatItem.setIconResId(formatIconResIds[i]);
            formatList.add(formatItem);
        }
        // The list is horizontal with 40dp spacing between items; the adapter is recreated and
        // given the freshly built list.
        rvContent.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvContent.addItemDecoration(new LinearSpacingItemDecoration(SizeUtils.dp2px(40f), 0, false));
        formatAdapter = new ExportFormatAdapter(formatSelectListener);
        rvContent.setAdapter(formatAdapter);
        formatAdapter.setItems(formatList);
    }

    private void onExportClick() {
        // The bounds and null checks only guard the statistics event. It is sent before and
        // independent of the login and VIP gate, and it is skipped when the format name is empty.
        if (formatList != null && selectedIndex >= 0 && selectedIndex < formatList.size()) {
            FormatItem formatItem = formatList.get(selectedIndex);
            if (formatItem != null) {
                if (!StringUtils.isEmpty(formatItem.getFormatName())) {
                    QfqStatistics.create("export_function")
                            .params("filetype", formatItem.getFormatName())
                            .params("operate", "export").send();
                }
            }
        }


        // Logged-in users get a fresh VIP check before exporting; logged-out users skip the VIP
        // gate entirely and go straight to the storage check.
        if (ServiceManager.getUserService().isLoggedIn()) {
            VipStatusManager.getInstance().refreshVipStatus(new callback.Callback() {
                @Override
                public void onResult(boolean isVip) {
                    onVipChecked(isVip);
                }
            });
        } else {
            checkStorage();
        }
    }

    /**
     * VIP users continue to the export; everyone else is shown the VIP dialog, which can still
     * reach checkStorage through its callbacks.
     */
    private void onVipChecked(boolean isVip) {
        if (isVip) {
            checkStorage();
        } else {
            showVipDialog();
        }
    }

    /**
     * 安卓10以上不需要文件读写权限，直接写就行。
     */
    private void checkStorage() {
        // From API 29 on, the export starts without a permission check; below it,
        // WRITE_EXTERNAL_STORAGE must be granted or requested first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            exportFile();
        } else {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                exportFile();
            } else {
                requestStoragePermission();
            }
        }
    }

    private void requestStoragePermission() {
        // The rationale flag is read before the request is made. A permanent denial sends the user
        // to the settings screen only when no rationale was due beforehand. Request code 3000 ties
        // that settings trip to onActivityResult, which retries the export. Any other denial does
        // nothing further.
        boolean shouldShow = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                exportFile();
            }

            @Override
            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                if (!shouldShow && permissionsDeniedForever.size() > 0) {
                    SettingsIntentLauncher.getInstance().openSettings(ExportFormatDialog.this, 3000);
                }
            }
        }).request();
    }

    private void exportFile() {
        // The loading dialog opened here is closed by each later failure or completion path.
        showChildDialog("loading");
        if (fileReady) {
            File file = FileUtils.getFileByPath(filePath);
            convertFile(file);
        } else {
            compressBitmap(bitmap);
        }
    }

    /**
     * 压缩图片
     */
    private void compressBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            dismissChildDialog();
            return;
        }
        // The bitmap is written as JPEG to a fixed cache file that each export overwrites; the
        // compressed output goes to a luban_cache folder under the same cache directory, created
        // if missing.
        File fileCacheDir = new File(getContext().getCacheDir(), "pic.jpg");
        ImageUtils.save(bitmap, fileCacheDir, Bitmap.CompressFormat.JPEG);
        String cacheDirPath = getContext().getCacheDir().getAbsolutePath() + "/luban_cache";
        FileUtils.createOrExistsDir(cacheDirPath);
        // On success the compressed file becomes the export source and the flags are updated, so
        // convertFile works on the smaller file and a repeat export reuses it.
        ImageCompressor.compress(getContext(), fileCacheDir, cacheDirPath, new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    //图片压缩成功后
                    fileReady = true;
                    filePath = file.getAbsolutePath();
                    convertFile(file);
                }
            }

            @Override
            public void error(Throwable e) {
                dismissChildDialog();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    private void convertFile(File file) {
        // If the file does not exist, the loading dialog is closed and the chain stops here.
        if (!FileUtils.isFileExists(file)) {
            dismissChildDialog();
            return;
        }
        // The type is taken from whatever item is selected at this moment; 1, 2 and 3 pick
        // different form parameters and endpoints below.
        FormatItem formatItem = formatList.get(selectedIndex);
        //当前转码文件类型 1 pdf 2 doc 3 txt
        int type = formatItem.getId();
        String destFormat = null;
        String undistinguished = null;
        HashMap<String, String> params = new HashMap<>();
        //pdf和图片的接口不同
        if (type == 1) {
            params.put("type", "img");
            params.put("imageocr", "1");
            destFormat = "https://api.example/v1/convert_post";
            undistinguished = "/v1/convert_post";
        }
        if (type == 2 || type == 3) {
            if (type == 2) {
                params.put("type", "docx");
            } else {
                params.put("type", "txt");
            }
            undistinguished = "/v1/convert_post";
            destFormat = "https://docs.api.example/v1/convert_post";
        }
        // destFormat stays empty only for an id outside 1 to 3, in which case nothing is sent.
        if (StringUtils.isEmpty(destFormat)) {
            return;
        }
        // destFormat is assigned more than once, so it is not effectively final and cannot be
        // captured by the anonymous callback; url is a copy that can be.
        String url = destFormat;
        // A signature is requested first for the multipart content type with its boundary, the app
        // key, the path and the method. The upload starts only once a non-empty sign comes back.
        DocumentConvertClient.getInstance().postSigned(
                "multipart/form-data; BOUNDARY=" + app.fetch.HttpClient.getBoundary(),
                "YOUR_APP_KEY",
                undistinguished, "POST", new HttpClient.Callback2<SignResult>() {
                    @Override
                    public void onSuccess(SignResult data) {
                        if (data != null && !StringUtils.isEmpty(data.getSign())) {
                            uploadFile(type, url, file, params, data.getSign());
                        }
                    }

                    @Override
                    public Class<SignResult> getClazz() {
                        return SignResult.class;
                    }
                });
    }

    private void uploadFile(int type, String destFormat, File file, HashMap<String, String> params, String sign) {
        // A successful upload returns a token that identifies the conversion job; an empty token
        // ends the chain, and an error closes loading and shows the code.
        DocumentConvertClient.getInstance().upload(destFormat, file, params, sign, new ResultCallback<ConvertTokenResult.TokenBean>() {
            @Override
            public void onSuccess(ConvertTokenResult.TokenBean data) {
                if (data != null && !StringUtils.isEmpty(data.getToken())) {
                    queryProgress(data.getToken(), type);
                }
            }

            @Override
            public void onError(int code, String error) {
                dismissChildDialog();
                ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
            }
        });
    }

    private void queryProgress(String token, int type) {
        if (StringUtils.isEmpty(token)) {
            return;
        }
        DocumentConvertClient.getInstance().query(token, 1000L, new ResultCallback<ConvertProgressResult.ConvertProgressBean>() {
            @Override
            public void onSuccess(ConvertProgressResult.ConvertProgressBean data) {
                if (data != null) {
                    //转换完成后重新下载
                    showChild();
                    String downUrl = null;
                    if (type == 1) {
                        downUrl = data.getPdfurl();
                    } else {
                        downUrl = data.getFileUrl();
                    }
                    downloadResult(downUrl, type);
                }
            }

            @Override
            public void onError(int code, String error) {
                dismissChildDialog();
                // Code -2 shows the server's message only when it is non-empty; any other code is
                // shown with a generic retry message.
                if (code == -2) {
                    if (!StringUtils.isEmpty(error)) {
                        ToastUtils.showShort("转换失败:" + error);
                    }
                } else {
                    ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
                }
            }
        });
    }

    private void downloadResult(String fileUrl, int type) {
        if (StringUtils.isEmpty(fileUrl)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_url_no_exist));
            dismissChildDialog();
            return;
        }
        String path = null;
        // Below API 29 the target is the public Downloads folder plus a subfolder named after the
        // package, created if absent. On newer versions path stays null and is passed to the
        // loader as is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            //Android 9及以下
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getContext().getPackageName();
            if (!FileUtils.isFileExists(path)) {
                FileUtils.createOrExistsDir(path);
            }
        }
        //转码完成的文件后缀
        String suffix = null;
        // The suffix follows the same 1/2/3 type codes, so an unknown type closes loading with a
        // toast instead of downloading.
        if (type == 1) {
            suffix = ".pdf";
        } else if (type == 2) {
            suffix = ".doc";
        } else if (type == 3) {
            suffix = ".txt";
        }
        if (StringUtils.isEmpty(suffix)) {
            ToastUtils.showShort(getString(R.string.pub_identify_file_suffix_not_exist));
            dismissChildDialog();
            return;
        }
        //文件名 时间+后缀
        SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        String fileName = TimeUtils.getNowString(format) + suffix;
        downloadFile(fileUrl, path, fileName);
    }

    private void downloadFile(String fileUrl, String path, String fileName) {
        HttpHelper.get(fileUrl, new ResourceLoader.DownloadLoader(getContext(), path, fileName) {
            @Override
            public void onSuccess(String path) {
                // Loading is closed first in every outcome. An empty saved path counts as a failed
                // download, and a non-empty one opens the success dialog with that path.
                dismissChildDialog();
                if (StringUtils.isEmpty(path)) {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_fail));
                } else {
                    showSuccess(path);
                }
            }

            @Override
            public void onResult(int code, String error) {
                dismissChildDialog();
                ToastUtils.showShort("code:" + code + ",errorMessage:" + error);
            }

            @Override
            public void onProgress(float progress, long speed) {
                super.onProgress(progress, speed);
            }
        });
    }

    //导出成功
    private void showSuccess(String filePath) {
        // The success dialog is created once and reused. It is shown only while this fragment is
        // attached and its child manager is alive, and never added twice.
        if (successDialog == null) {
            successDialog = new OcrExportSuccessDialog();
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!successDialog.isAdded()) {
                successDialog.showDialog(getChildFragmentManager(), "exportSuccess", filePath);
            }
        }
    }

    private void showVipDialog() {
        if (vipDialog == null) {
            vipDialog = new VipExperienceDialog();
        }
        // Confirm continues to the storage check only when checked is true; the experience option
        // starts a reward ad, and closing loads an interaction ad.
        vipDialog.setListener(new VipExperienceDialog.Callback2() {
            @Override
            public void onConfirm(boolean checked) {
                if (checked) {
                    checkStorage();
                }
            }

            @Override
            public void onExperience() {
                requestRewardAd();
            }

            @Override
            public void close() {
                showAd();
            }
        });
        // The same attached, alive and not-already-added checks as showSuccess keep the VIP dialog
        // from being shown on a detached fragment or twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!vipDialog.isAdded()) {
                vipDialog.showWithIconType(getChildFragmentManager(), 2);
            }
        }
    }

    private void requestRewardAd() {
        showChildDialog("loading");
        // A shown video closes loading and toasts an unlock hint. onResponse closes loading and
        // continues into the storage check whatever its success flag holds.
        IdentifyHelper.getInstance().showRewardAd(99, getActivity(), new AdListeners.AdListener2() {
            @Override
            public void onVideoShow(String error) {
                dismissChildDialog();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2));
            }

            @Override
            public void onResponse(boolean success, String error) {
                dismissChildDialog();
                checkStorage();
            }
        });
    }

    private void showAd() {
        // Nothing happens when no ad loader is registered, and the finished callback takes no
        // action.
        if (ServiceManager.getAdLoader() != null) {
            AlertBuilder alertBuilder = new AlertBuilder(getActivity(), "wordcancel_interaction");
            ServiceManager.getAdLoader().loadBannerAd(alertBuilder, new AdListeners.AdEventListener() {
                @Override
                public void onFinished(boolean offer) {
                }
            });
        }
    }

    private void dismissDialog() {
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000 is the request code used when opening settings; on return the export resumes only
        // if the permission is now granted.
        if (requestCode == 3000) {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                exportFile();
            }
        }
    }
}
