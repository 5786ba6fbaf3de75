package app.debug.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Debug screen: the device and app facts (model, system, screen, app version) as plain text.
 */
public class DeviceInfoActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, DeviceInfoActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setTextIsSelectable(true);
        text.setText(describe());
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }

    private String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append("Brand: ").append(Build.BRAND).append('\n');
        sb.append("Model: ").append(Build.MODEL).append('\n');
        sb.append("Android: ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(")\n");
        sb.append("Screen: ").append(getResources().getDisplayMetrics().widthPixels).append('x')
                .append(getResources().getDisplayMetrics().heightPixels).append('\n');
        sb.append("Package: ").append(getPackageName()).append('\n');
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            sb.append("Version: ").append(info.versionName).append('\n');
        } catch (Exception ignored) {
        }
        return sb.toString();
    }
}
