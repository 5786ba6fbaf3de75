// Part of the com.maning.mlkitscanner stand-in: the scan page. It shows the configured hint and the
// caller's overlay layout (bound through the config's menu callback); codes are read from a picture
// picked from the gallery. There is no live camera preview in this stand-in.
package scanner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.maning.mlkitscanner.scan.model.MNScanConfig;

import java.io.InputStream;

public class ScanActivity extends Activity {
    static final int REQUEST_PICTURE = 0x5C4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScanHelper.page = this;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        MNScanConfig config = ScanHelper.config;
        if (config != null && config.hintText != null) {
            TextView hint = new TextView(this);
            hint.setText(config.hintText);
            hint.setTextColor(parseColor(config.hintTextColor));
            if (config.hintTextSize > 0) {
                hint.setTextSize(config.hintTextSize);
            }
            root.addView(hint, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        if (config != null && config.customLayoutId != 0) {
            View overlay = LayoutInflater.from(this).inflate(config.customLayoutId, root, false);
            root.addView(overlay);
            if (config.menuCallback != null) {
                config.menuCallback.onBindView(overlay);
            }
        }
        setContentView(root);
    }

    private static int parseColor(String color) {
        try {
            return color == null ? Color.WHITE : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.WHITE;
        }
    }

    void pickPicture() {
        Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*");
        startActivityForResult(intent, REQUEST_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICTURE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap bitmap = null;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // handled below
        }
        if (bitmap == null) {
            ScanHelper.deliverError("图片读取失败");
            return;
        }
        ScanHelper.deliverTexts(ScanDecoder.decode(bitmap));
    }

    @Override
    public void onBackPressed() {
        ScanHelper.finish(ScanHelper.STATUS_CANCEL, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ScanHelper.page == this) {
            ScanHelper.page = null;
        }
    }
}
