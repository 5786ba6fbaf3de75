// Stand-in for the platform library qlib (qlib.core.system.junk.activity.QfqJunkActivity, not served anywhere):
// the junk clean screen that app.system.AdApi.launchJunkClean opens. It runs the app's own scan (AdApi -> app.zenbebex.JunkScanner),
// lists what was found with sizes, and cleans the found paths (AdApi -> app.zenbebex.JunkCleanTask).
package qlib.core.system.junk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.system.AdApi;
import app.zenbebex.CleanListener;
import app.zenbebex.JunkAppInfo;
import app.zenbebex.ScanListener;

public class QfqJunkActivity extends Activity implements ScanListener {
    public TextView statusView;
    public TextView totalView;
    public LinearLayout listView;
    public Button cleanButton;
    /** Paths the scan measured, in the order it reported them; a clean deletes these. */
    public final List<String> junkPaths = new ArrayList<>();
    private final Map<String, TextView> rows = new LinkedHashMap<>();
    public long totalSize = -1;
    public boolean cleaned;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        statusView = new TextView(this);
        totalView = new TextView(this);
        totalView.setTextSize(22);
        cleanButton = new Button(this);
        cleanButton.setEnabled(false);
        cleanButton.setText("Clean");
        cleanButton.setOnClickListener(v -> clean());
        listView = new LinearLayout(this);
        listView.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(listView);
        root.addView(totalView);
        root.addView(statusView);
        root.addView(cleanButton);
        root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        statusView.setText("Scanning…");
        AdApi.getInstance().requestPermission(this, this);
    }

    public void clean() {
        cleanButton.setEnabled(false);
        AdApi.getInstance().requestPermissions(new ArrayList<>(junkPaths), new CleanListener() {
            @Override
            public void onStart() {
                statusView.setText("Cleaning…");
            }

            @Override
            public void onFinish() {
                onCleaned();
            }
        });
    }

    @Override
    public void onAppInfo(JunkAppInfo info) {
        TextView row = rows.get(info.getPackageName());
        if (row == null) {
            row = new TextView(this);
            rows.put(info.getPackageName(), row);
            listView.addView(row);
        }
        String name = info.getLabel() != null ? info.getLabel() : info.getPackageName();
        row.setText(name + "  " + Formatter.formatFileSize(this, info.getSize()));
    }

    @Override
    public void onProgress(int process, String path, long size) {
        if (!junkPaths.contains(path)) {
            junkPaths.add(path);
        }
        statusView.setText(process + "%  " + path);
        totalView.setText(Formatter.formatFileSize(this, size));
    }

    @Override
    public void onTotalSize(long total) {
        totalSize = total;
        totalView.setText(Formatter.formatFileSize(this, total));
        statusView.setText("Scan done");
        cleanButton.setEnabled(total > 0 && !junkPaths.isEmpty());
    }

    public void onCleaned() {
        cleaned = true;
        statusView.setText("Cleaned " + Formatter.formatFileSize(this, Math.max(totalSize, 0)));
        totalView.setText(Formatter.formatFileSize(this, 0));
        listView.removeAllViews();
        rows.clear();
        junkPaths.clear();
    }
}
