package app.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import core.framework.app.model.TabEntry;

/**
 * Lists the permissions the app uses (as the main screen hands them over); tapping one opens the
 * app's system settings, where they are granted or withdrawn.
 */
public class PermissionActivity extends Activity {
    private static final List<TabEntry> entries = new ArrayList<>();

    public static synchronized void computePermissionWeight(List<TabEntry> permissionEntries) {
        entries.clear();
        if (permissionEntries != null) {
            entries.addAll(permissionEntries);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        list.setPadding(padding, padding, padding, padding);
        synchronized (PermissionActivity.class) {
            for (TabEntry entry : entries) {
                TextView row = new TextView(this);
                row.setPadding(0, padding / 2, 0, padding / 2);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                row.setText(entry.desc == null || entry.desc.isEmpty() ? entry.name : entry.name + "\n" + entry.desc);
                row.setOnClickListener(v -> openAppSettings());
                list.addView(row);
            }
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(list);
        setContentView(scrollView);
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }
}
