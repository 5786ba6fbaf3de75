package com.scan.omnimeasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.client.feature.filescan.FakeMediaStore;
import app.module2.SimpleFragmentModule;
import app.identify.result.QrCodeResultActivity;
import app.qrcode.CreateQrCodeActivity;
import app.qrcode.QrCodePreviewActivity;
import scanner.ScanDecoder;
import scanner.ScanActivity;
import scanner.ScanHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrScanTest {

    @Test
    public void qrPictureFromGalleryIsDecoded() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        File png = new File(host.getCacheDir(), "qr.png");
        writeQr("https://example.org/measure?id=42", png);

        List<Object> answers = new ArrayList<>();
        MNScanConfig config = new MNScanConfig.Builder().ᰙ(true).䂅("hint").ᅍ(15).㫜("#ffffff").ἧ(false)
                .ㄲ(R.layout.mn_scan_action_menu, answers::add).㹶();
        ScanHelper.launchScanner(host, config, (status, data) -> {
            answers.add(status);
            answers.add(data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS"));
        });

        Intent open = shadowOf(host).getNextStartedActivity();
        ScanActivity page = Robolectric.buildActivity(ScanActivity.class, open).setup().get();
        assertNotNull(((android.view.View) answers.get(0)).findViewById(R.id.btn_photo));

        ScanHelper.startScan();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        assertEquals(0, answers.get(1));
        assertEquals("https://example.org/measure?id=42", ((List<?>) answers.get(2)).get(0));
    }

    @Test
    public void qrTabScansAPictureToTheResultPageWhichCopiesTheText() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ToolListTest.showTab(host, new SimpleFragmentModule(), "QFQ_GENERATE_QR_CODE");
        host.findViewById(R.id.ll_scan_qr_code).performClick();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, afterRewardTip(host)).setup().get();

        File png = new File(host.getCacheDir(), "tab-qr.png");
        writeQr("WIFI:S:home;T:WPA;P:secret;;", png);
        scan.findViewById(R.id.btn_photo).performClick();
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        Intent result = shadowOf(host).getNextStartedActivity();
        assertEquals(QrCodeResultActivity.class.getName(), result.getComponent().getClassName());
        QrCodeResultActivity page = Robolectric.buildActivity(QrCodeResultActivity.class, result).setup().get();
        assertEquals("WIFI:S:home;T:WPA;P:secret;;", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
        page.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("WIFI:S:home;T:WPA;P:secret;;", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Ads on, not a member: the reward tip counts down and the reward video plays before the job goes on. */
    private static Intent afterRewardTip(Activity host) throws InterruptedException {
        for (int i = 0; i < 20 && shadowOf(host).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void qrTabCreatesACodeThatScansBackAndSavesItsPreviewToTheGallery() throws Exception {
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ToolListTest.showTab(host, new SimpleFragmentModule(), "QFQ_GENERATE_QR_CODE");
        ((EditText) host.findViewById(R.id.et_content)).setText("https://example.org/ruler?cm=12");
        host.findViewById(R.id.tv_create_qr_code).performClick();
        CreateQrCodeActivity create = Robolectric.buildActivity(CreateQrCodeActivity.class, afterRewardTip(host)).setup().get();
        Bitmap code = ((BitmapDrawable) ((ImageView) create.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        assertEquals(Arrays.asList("https://example.org/ruler?cm=12"), ScanDecoder.decode(code));

        create.findViewById(R.id.tv_complete).performClick();
        QrCodePreviewActivity preview = Robolectric.buildActivity(QrCodePreviewActivity.class,
                shadowOf(create).getNextStartedActivity()).setup().get();
        assertEquals(code, ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap());
        preview.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(preview.getString(R.string.pub_identify_save_success), toast.getText().toString());
        // the saved picture (the code with its text) scans back to the text
        try (Cursor gallery = preview.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, gallery.getCount());
            gallery.moveToFirst();
            assertEquals(Arrays.asList("https://example.org/ruler?cm=12"),
                    ScanDecoder.decode(android.graphics.BitmapFactory.decodeFile(gallery.getString(gallery.getColumnIndex("_data")))));
        }
    }

    private static void writeQr(String text, File file) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
