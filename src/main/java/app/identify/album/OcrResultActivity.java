/*
 * Shows the result of a text recognition: the picture at the path passed in the launching intent,
 * and the text lines of a GeneralResultBean read from ValueStore under "IDENTIFY_WORD_DATA",
 * joined one per line. A horizontal tool list handles three actions: closing the page, copying the
 * text to the clipboard, and a proofread toggle that shows or hides the picture above the text. A
 * token-checked path can also send the picture, Base64-encoded and URL-encoded, to a remote
 * general OCR endpoint and show the lines it returns. Saving copies the picture into the app's
 * private OCR folder, writes a history record on an IO thread, then posts an event so record lists
 * refresh.
 */
package app.identify.album;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import com.scan.identify.R;
import com.landerex.identify.ui.scan.adapter.OcrToolAdapter;
import app.ui.recyclerdecor.LinearSpacingItemDecoration;
import kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result.GeneralResultBean;
import app.identify.module.base.BaseActivity;
import app.error.ApiException;

import app.model.ToolItem;

import app.core2.BaiduTokenManager;
import app.core2.HistoryManager;
import app.core2.IdentifyHelper;
import app.core2.UsageThrottle;

import app.util5.FileHelper;
import app.util3.Base64Utils2;
import app.util5.ValueStore;

import bus.EventBusManager;

import callback.TokenCallback;
import callback.ResultListener;

import app.dialog3.AlertBuilder;

import app.model2.HistoryDetail;

import event.MessageEvent;

import annotation.NonNull3;

import request.OcrRequest;

import adlistener.AdListeners;

import ads.core.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrResultActivity extends BaseActivity {
    private static final String tag = OcrResultActivity.class.getSimpleName();

    private ImageView backButton;
    private TextView titleView;
    private ImageView originalImage;
    private LinearLayout contentLayout;
    private TextView proofreadTitle;
    private View divider;
    private TextView contentView;
    private RecyclerView contentList;
    private TextView saveButton;
    private TextView exitButton;

    /**
     * Path of the picture to show and recognize, read from the "picFilePath" extra; it stays null
     * when the intent lacks that extra.
     */
    private String picFilePath;
    /**
     * Controls the save button's visibility; it is true when the "showSaveFunction" extra is
     * absent.
     */
    private boolean showSave;
    /**
     * Text shown in contentView, one recognized line per row with each row ending in a newline; it
     * stays null until displayWords finds at least one line.
     */
    private String recognizedText;

    /**
     * Proofread toggle state: when false, the next tap makes the picture, proofread title and
     * divider visible on a white background; when true, it hides them and sets the other
     * background colour.
     */
    private boolean originalShown = false;

    private OcrToolAdapter adapter;
    private List<ToolItem> items;
    /**
     * Parallel arrays filled in initMenuItems; index i of each describes the same tool, so they
     * must keep equal length and the same order.
     */
    private int[] menuIds;
    private int[] titleResIds;
    private int[] iconResIds;

    /**
     * saved blocks a second save of the same text and is cleared whenever displayWords shows new
     * text; saving ignores taps while a copy or database write is pending.
     */
    private boolean saved = false;
    private boolean saving = false;

    /**
     * Dispatches tool taps by the menu ids set in initMenuItems; any id other than 6, 7 or 8 does
     * nothing.
     */
    private OcrToolAdapter.OnToolClickListener adapterListener = new OcrToolAdapter.OnToolClickListener() {
        @Override
        public void onToolSelected(int menuId) {
            // menu ids: 6 re-identify, 7 copy, 8 proofread
            switch (menuId) {
                case 6:
                    finish();
                    break;
                case 7:
                    // While no text has been displayed, copy does nothing and shows no toast.
                    if (!StringUtils.isEmpty(recognizedText)) {
                        ClipboardUtils.copyText(recognizedText);
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
                    }
                    break;
                case 8:
                    originalImage.setVisibility(originalShown ? View.GONE : View.VISIBLE);
                    proofreadTitle.setVisibility(originalShown ? View.GONE : View.VISIBLE);
                    divider.setVisibility(originalShown ? View.GONE : View.VISIBLE);
                    contentLayout.setBackgroundColor(originalShown
                            ? getColor(R.color.pub_identify_fff6f7fb)
                            : getColor(R.color.pub_identify_ffffffff));
                    // Flipped only after the views are updated, so each tap reads the state left
                    // by the previous tap.
                    originalShown = !originalShown;
                    break;
            }
        }
    };

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_result;
    }

    @Override
    public void onActivityReady(@Nullable @NonNull3 final Bundle savedInstanceState) {
        // From API 23 on, lays the content out behind the status bar and asks for dark status bar
        // icons, to suit the white colour returned by getStatusBarColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        if (getIntent() != null) {
            picFilePath = getIntent().getStringExtra("picFilePath");
            showSave = getIntent().getBooleanExtra("showSaveFunction", true);
        }

        // Order matters: bindViews needs showSave already read to set the save button's
        // visibility, and init uses the views that bindViews found.
        bindViews();
        bindClickEvents();
        init();
    }

    private void init() {
        titleView.setText(getString(R.string.pub_identify_word_identify));

        contentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        int spacing = SizeUtils.dp2px(10f);
        contentList.addItemDecoration(new LinearSpacingItemDecoration(spacing, 0, false));
        // The adapter is created before initMenuItems runs, so that method can hand it the tool
        // list straight away.
        adapter = new OcrToolAdapter(adapterListener);
        contentList.setAdapter(adapter);

        // The picture is decoded only when the path is non-empty and the file exists; a failed
        // decode leaves the image view unchanged.
        if (!StringUtils.isEmpty(picFilePath) && FileUtils.isFileExists(picFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(picFilePath);
            if (bitmap != null) {
                originalImage.setImageBitmap(bitmap);
            }
        }

        initMenuItems();

        // If the store holds no value or a value of another type, the text area stays empty and
        // recognizedText stays null, so copy does nothing.
        Object cached = ValueStore.getInstance().get("IDENTIFY_WORD_DATA");
        if (cached instanceof GeneralResultBean) {
            displayWords((GeneralResultBean) cached);
        }

        // checkAndCount, given the two keys, decides whether the "word_function_interaction" ad
        // loads here; the null listener means nothing runs when the ad finishes.
        if (UsageThrottle.getInstance().checkAndCount("ocr_number_of_use", "OCR_IS_FIRST_PERMANENT_UNLOCK")) {
            AlertBuilder alert2 = new AlertBuilder(this);
            alert2.setDescription("word_function_interaction");
            ServiceManager.getAdLoader().loadBannerAd(alert2, null);
        }
    }

    private void showInteractionAd() {
        AlertBuilder alert2 = new AlertBuilder(this, "word_function_interaction");
        ServiceManager.getAdLoader().loadBannerAd(alert2, new AdListeners.ShowListener() {
            @Override
            public void onFinished(boolean canceled) {
                prepareRecognize();
            }
        });
    }

    /**
     * Shows the loading indicator, then refreshes the kind-1 token when the token manager reports
     * it expired, so the request goes out with a current token; a failed refresh just hides the
     * indicator.
     */
    private void prepareRecognize() {
        showLoading();
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            BaiduTokenManager.getInstance().fetchBaiduToken(1, new TokenCallback() {
                @Override
                public void success() {
                    recognizeText();
                }

                @Override
                public void error() {
                    hideLoading();
                }
            });
        } else {
            recognizeText();
        }
    }

    private void recognizeText() {
        // Without an existing picture file there is nothing to send, so loading is hidden and no
        // request is made.
        if (picFilePath == null || !FileUtils.isFileExists(picFilePath)) {
            hideLoading();
            return;
        }

        OcrRequest param = new OcrRequest();

        IdentifyHelper.getInstance().markGuideShown(2);

        try {
            byte[] bytes = FileHelper.readBytes(picFilePath);
            // The bytes are Base64-encoded and then URL-encoded, because Base64 output can contain
            // '+', '/' and '=', which would otherwise break the form body; for example '+' becomes
            // %2B.
            String images = Base64Utils2.encodeBase64(bytes);
            String imgParam = "image=" + URLEncoder.encode(images, "UTF-8");

            // The extra form field asks the service to also detect text orientation.
            String params = imgParam + "&detect_direction=true";

            String requestUrl = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";
            IdentifyHelper.getInstance().postRequest(requestUrl, params, param, new ResultListener<GeneralResultBean>() {
                @Override
                public void onSuccess(GeneralResultBean result) {
                    hideLoading();
                    if (result != null) {
                        // A result with zero lines shows a toast and leaves the previous text in
                        // place; usage is reported only when at least one line came back.
                        if (result.getWords_result_num() > 0) {
                            reportFunctionUsage();
                            displayWords(result);
                        } else {
                            ToastUtils.showShort("未识别到任何文字");
                        }
                    }
                }

                @Override
                public void onError(ApiException error) {
                    hideLoading();
                    // A service error shows its own code and message; a null error falls back to
                    // the generic request-failure string.
                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins each line's text with a trailing newline, so lines "A" and "B" give "A\nB\n". A null
     * or empty list leaves the current text and the saved flag untouched; new text clears saved so
     * it can be stored again.
     */
    private void displayWords(GeneralResultBean data) {
        if (data.getWords_result() != null && data.getWords_result().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (GeneralResultBean.WordSimple words : data.getWords_result()) {
                sb.append(words.getWords() + "\n");
            }
            saved = false;
            recognizedText = sb.toString();
            contentView.setText(recognizedText);
        }
    }

    private void reportFunctionUsage() {
        // Statistics are sent only when the helper returns a non-empty name for kind 2.
        String funName = IdentifyHelper.getInstance().getIdentifyName(this, 2);
        if (!StringUtils.isEmpty(funName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", funName)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        originalImage = findViewById(R.id.iv_original);
        contentLayout = findViewById(R.id.ll_content);
        proofreadTitle = findViewById(R.id.tv_proofread_title);
        divider = findViewById(R.id.divider);
        contentView = findViewById(R.id.tv_content);
        contentList = findViewById(R.id.rv_content);
        saveButton = findViewById(R.id.tv_save);
        exitButton = findViewById(R.id.tv_exit);
        saveButton.setVisibility(showSave ? View.VISIBLE : View.GONE);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backButton, () -> exit());
        QfqFunctionUtil.setClickEvent(saveButton, () -> onSaveClick());
        QfqFunctionUtil.setClickEvent(exitButton, () -> openRecordPage());
    }

    private void exit() {
        finish();
    }

    private void onSaveClick() {
        // A second tap after a successful save only repeats the "saved" toast; a tap during a
        // pending save is ignored silently.
        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        if (saving) {
            return;
        }
        saving = true;
        saveImageToLocal();
    }

    private void saveImageToLocal() {
        // Pictures are kept in an OCR folder under the app's private files directory, so the
        // history entry points to a copy that does not depend on the source path staying valid.
        String localDir = getFilesDir().getAbsolutePath() + "/" + "OCR";
        boolean ck = FileUtils.createOrExistsDir(localDir);

        // The name is built from the current time in milliseconds, in the form ocr_<millis>.jpg.
        File localFile = new File(localDir, "ocr_" + System.currentTimeMillis() + ".jpg");
        boolean copy = FileUtils.copy(picFilePath, localFile.getAbsolutePath());
        // On a failed copy only saving is reset, with no toast, so the user can tap save again.
        if (copy) {
            buildRecordAndSave(localFile);
        } else {
            saving = false;
        }
    }

    /**
     * Builds a history entry named by the current date in yyyy-MM-dd form, pointing at the copied
     * picture, with type 2 and the recognized text as its note.
     */
    private void buildRecordAndSave(File file) {
        HistoryDetail cb = new HistoryDetail();

        String date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        cb.setName(date);

        String originImagePath = file.getAbsolutePath();
        cb.setUrl(originImagePath);

        cb.setType(2);
        cb.setNote(recognizedText + "");

        saveRecord(cb);
    }

    private void saveRecord(HistoryDetail cb) {
        // The database write runs on an IO thread, and onSuccess receives its Boolean result;
        // false covers a null record, a missing DAO and any thrown exception.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    if (cb == null || HistoryManager.getInstance().getHistoryDao() == null) {
                        return false;
                    }
                    HistoryManager.getInstance().getHistoryDao().insertOrReplace(cb);
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean inserted) {
                // Only a successful insert marks the text as saved and broadcasts
                // REFRESH_RECORD_DATA so record lists can reload.
                if (inserted) {
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    EventBusManager.getInstance().post(new MessageEvent("REFRESH_RECORD_DATA", null));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                // Reset on both outcomes, so a failed write can be retried with another tap.
                saving = false;
            }
        });
    }

    /**
     * Builds the three tools from the parallel arrays, reusing one list across calls; clearing it
     * first keeps repeated calls from duplicating entries.
     */
    private void initMenuItems() {
        menuIds = new int[]{6, 7, 8};
        titleResIds = new int[]{
                R.string.pub_identify_re_identify,
                R.string.pub_identify_copy,
                R.string.pub_identify_proofread
        };
        iconResIds = new int[]{
                R.drawable.pub_identify_4_re_identify_icon,
                R.drawable.pub_identify_4_copy_icon,
                R.drawable.pub_identify_4_proofread_icon
        };

        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        for (int i = 0; i < menuIds.length; i++) {
            ToolItem item = new ToolItem(menuIds[i]);
            item.setTitle(getResources().getString(titleResIds[i]));
            item.setIconResId(iconResIds[i]);
            items.add(item);
        }

        // Guarded because adapter is set only in init; if this ran earlier, the list would be
        // built but never shown.
        if (adapter != null) {
            adapter.setTools(items);
        }
    }

    /**
     * Opens the capture page, posts OCR_RESULT_PAGE_EXIT to any listeners, then closes this page.
     */
    private void openRecordPage() {
        Intent intent = new Intent(this, OcrCaptureActivity.class);
        startActivity(intent);
        EventBusManager.getInstance().post(new MessageEvent("OCR_RESULT_PAGE_EXIT", null));
        finish();
    }
}
