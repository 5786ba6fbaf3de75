/*
 * Turns a text handed over through ValueStore into a QR image and lets the user restyle it before
 * previewing. onActivityReady takes the text and closes at once when it is empty; otherwise it
 * binds views, attaches listeners and builds the first plain code. Two fragments share one
 * container, and the radio group shows one while hiding the other. The logo fragment calls back
 * with a bitmap that is stamped into a regenerated code, and the text fragment's input is mirrored
 * into the edit field. Tapping complete parks the current bitmap in ValueStore under qrCodeImg,
 * passes the typed text as an extra and replaces this screen with the preview.
 */
package app.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import kdh0.icfvblrlx6.gjowx6.fragment.BaseActivity;
import app.identify.module.R;
import app.identify.module.ui.module.page.QrCodeContentFragment;
import app.identify.module.ui.module.page.LogoSelectFragment;

import app.core2.UsageThrottle;

import ads.core.ServiceManager;

import generator.QrCodeUtils;

import app.dialog3.AlertBuilder;

import app.util5.ValueStore;

import annotation.CanBeNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateQrCodeActivity extends BaseActivity implements LogoSelectFragment.BitmapListener, QrCodeContentFragment.TextInputListener {
    private ImageView backView;
    private ImageView qrCodeView;
    private RadioGroup typeGroup;
    private RadioButton logoRadio;
    private RadioButton textRadio;
    private FrameLayout container;
    private TextView completeView;
    /**
     * The encoded text, set only from ValueStore; every regeneration in updateQrCode reuses it, so
     * the logo changes the picture but never the payload.
     */
    private String content;
    private EditText contentEdit;
    private LogoSelectFragment logoFragment;
    private QrCodeContentFragment textFragment;
    /**
     * Image currently shown and the one handed to the preview; updateQrCode replaces it on each
     * logo callback.
     */
    private Bitmap qrBitmap;

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_create_qr_code;
    }

    @Override
    public void onActivityReady(@Nullable @CanBeNull Bundle bundle) {

        Object object = ValueStore.getInstance().get("CREATE_QR_CODE_CONTENT_KEY");
        if (object instanceof String) {
            content = (String) object;
        }

        // A missing key, a non-string value or an empty string all end the screen here, before any
        // view is bound.
        if (StringUtils.isEmpty(content)) {
            finish();
            return;
        }

        // The key is cleared only after the text is accepted, so the next launch needs a fresh
        // value; on the early exit above the entry is left in place.
        ValueStore.getInstance().remove("CREATE_QR_CODE_CONTENT_KEY");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // Listeners are attached before init so that checking the logo radio there already reaches
        // the group listener.
        bindViews();
        setListeners();
        init();

    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        qrCodeView = findViewById(R.id.iv_qr_code);
        typeGroup = findViewById(R.id.rg_parent);
        logoRadio = findViewById(R.id.rb_logo);
        textRadio = findViewById(R.id.rb_text);
        container = findViewById(R.id.fl_container);
        completeView = findViewById(R.id.tv_complete);
        contentEdit = findViewById(R.id.et_content);
    }

    private void init() {

        qrBitmap = QrCodeUtils.createQrCode(content);
        qrCodeView.setImageBitmap(qrBitmap);

        if (logoFragment == null) {
            logoFragment = new LogoSelectFragment();
        }

        if (textFragment == null) {
            textFragment = new QrCodeContentFragment();
        }

        // Both fragments go into the same container; which one is visible is left to showHide in
        // the group listener.
        FragmentUtils.add(getSupportFragmentManager(), logoFragment, container.getId());
        FragmentUtils.add(getSupportFragmentManager(), textFragment, container.getId());

        // When this changes the checked state it fires the listener set earlier, which shows the
        // logo fragment and hides the text one.
        logoRadio.setChecked(true);

        // An alert builder is passed to the banner loader only when UsageThrottle's check for
        // these two keys returns true.
        if (UsageThrottle.getInstance().checkAndCount("qr_code_number_of_use", "QR_CODE_IS_FIRST_PERMANENT_UNLOCK")) {
            AlertBuilder alertBuilder = new AlertBuilder(this);
            alertBuilder.setDescription("qrcode_interaction");
            ServiceManager.getAdLoader().loadBannerAd(alertBuilder, null);
        }

    }

    private void setListeners() {

        QfqFunctionUtil.setClickEvent(backView, this::exitPage);

        QfqFunctionUtil.setClickEvent(completeView, this::openPreview);

        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == logoRadio.getId()) {
                    FragmentUtils.showHide(logoFragment, textFragment);
                } else if (checkedId == textRadio.getId()) {
                    FragmentUtils.showHide(textFragment, logoFragment);
                }

                // Runs on every switch, so a keyboard opened on the text page is closed when
                // moving back to the logo page.
                KeyboardUtils.hideSoftInput(CreateQrCodeActivity.this);
            }
        });

    }

    private void exitPage() {
        finish();
    }

    private void openPreview() {
        Intent intent = new Intent(this, QrCodePreviewActivity.class);
        // Stored before the activity starts; the preview reads this key and removes it straight
        // away.
        ValueStore.getInstance().put("qrCodeImg", qrBitmap);
        if (textFragment != null) {
            String text = textFragment.getInputText();

            // No extra is added for null or empty input, and the preview then shows an empty
            // caption.
            if (!StringUtils.isEmpty(text)) {
                intent.putExtra("content", text);
            }
        }

        startActivity(intent);

        // Finishing here means going back from the preview does not return to this editor.
        finish();
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        updateQrCode(bitmap);
    }

    @Override
    public void onTextInput(String string) {

        if (string != null) {
            contentEdit.setText(string);

            if (string.length() > 0) {
                // The cursor lands one before the end: for "abc" the selection is 2, between b and
                // c.
                contentEdit.setSelection(string.length() - 1);
            } else {
                contentEdit.setSelection(0);
            }
        }
    }

    public void updateQrCode(Bitmap logoBitmap) {

        // A null logo rebuilds the plain code from content.
        if (logoBitmap != null) {
            qrBitmap = QrCodeUtils.createQrCodeWithLogo(content, logoBitmap);
        } else {
            qrBitmap = QrCodeUtils.createQrCode(content);
        }

        // The view changes only for a non-null result, but qrBitmap takes the result either way,
        // and that field is what openPreview hands on.
        if (qrBitmap != null) {
            qrCodeView.setImageBitmap(qrBitmap);
        }
    }

}
