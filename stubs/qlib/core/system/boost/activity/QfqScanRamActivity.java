// Stand-in for the platform library qlib (qlib.core.system.boost.activity.QfqScanRamActivity, not served anywhere):
// the RAM boost screen that app.system.AdApi.launchRamScan opens. It shows the memory and running processes that
// ActivityManager reports, and a boost asks ActivityManager to end the other apps' background processes.
package qlib.core.system.boost.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class QfqScanRamActivity extends Activity {
    public TextView memoryView;
    public TextView processView;
    public Button boostButton;
    public long availMem;
    public long totalMem;
    public int processCount;
    public int stoppedCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        memoryView = new TextView(this);
        memoryView.setTextSize(22);
        processView = new TextView(this);
        boostButton = new Button(this);
        boostButton.setText("Boost");
        boostButton.setOnClickListener(v -> boost());
        root.addView(memoryView);
        root.addView(processView);
        root.addView(boostButton);
        setContentView(root);
        scan();
    }

    public void scan() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        availMem = info.availMem;
        totalMem = info.totalMem;
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        processCount = processes == null ? 0 : processes.size();
        memoryView.setText(Formatter.formatFileSize(this, totalMem - availMem) + " / "
                + Formatter.formatFileSize(this, totalMem));
        processView.setText(String.valueOf(processCount));
    }

    public void boost() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        stoppedCount = 0;
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo p : processes) {
                if (p.pkgList == null) continue;
                for (String pkg : p.pkgList) {
                    if (!pkg.equals(getPackageName())) {
                        am.killBackgroundProcesses(pkg);
                        stoppedCount++;
                    }
                }
            }
        }
        scan();
    }
}
