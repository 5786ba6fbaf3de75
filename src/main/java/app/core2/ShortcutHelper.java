/*
 * Manages launcher shortcuts for the measure, temperature-measure and count entries.
 * requestPinShortcut asks the launcher to pin one of three known pinned ids, with a matching icon
 * and label. isShortcutPinned scans this app's pinned shortcuts for an id. updateDynamicShortcuts
 * walks the three dynamic ids held by the singleton and builds an entry intent and a label for
 * each. Pinning and the pinned check need Android 8.0 (API 26) or newer; below that,
 * requestPinShortcut does nothing and isShortcutPinned returns false.
 */
package app.core2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.pm.ShortcutManagerCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import com.studio.identify.R;
import app.identify.result.EntryActivity;

/**
 * Singleton that builds launcher shortcuts which all open the EntryActivity trampoline, tagged with the
 * shortcut id and source "shortcut".
 */
public class ShortcutHelper {

    /**
     * Set once in the constructor to three ids; their order sets the order in which
     * updateDynamicShortcuts visits them.
     */
    private String[] dynamicShortcutIds;

    public static ShortcutHelper getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 请求固定的快捷方式
     *
     * @param context    context
     * @param shortcutId 快捷方式ID
     */
    public void requestPinShortcut(Context context, String shortcutId) {
        if (context == null) {
            return;
        }
        // ShortcutManager and pin requests only exist from API 26, so older devices skip this
        // whole branch without any message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            if (shortcutManager.isRequestPinShortcutSupported()) {
                Intent actionIntent = new Intent(context, EntryActivity.class);
                actionIntent.putExtra("shortcutId", shortcutId);
                actionIntent.putExtra("source", "shortcut");
                actionIntent.setAction(Intent.ACTION_VIEW);

                // An icon of 0 marks an unknown id; the label starts as the generic shortcut text
                // and is replaced only for the three known ids.
                int icon = 0;
                String title = context.getString(R.string.pub_identify_shortcut);
                switch (shortcutId) {
                    case "MEASURE_PINNED_SHORTCUT_ID":
                        icon = R.drawable.pub_identify_4_measure_shortcut_icon;
                        title = context.getString(R.string.pub_identify_measure);
                        break;
                    case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":
                        icon = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                        title = context.getString(R.string.pub_identify_temperature_measurement);
                        break;
                    case "COUNT_PINNED_SHORTCUT_ID":
                        icon = R.drawable.pub_identify_4_count_shortcut_icon;
                        title = context.getString(R.string.pub_identify_one_key_to_count);
                        break;
                    default:
                        break;
                }

                // An unknown id such as "OTHER" leaves icon at 0, so no request is made and no
                // toast is shown.
                if (!StringUtils.isEmpty(shortcutId) && icon != 0) {
                    ShortcutInfo pinnedShortcutInfo = new ShortcutInfo.Builder(context, shortcutId)
                            .setIcon(Icon.createWithResource(context, icon))
                            .setShortLabel(title)
                            .setIntent(actionIntent)
                            .build();
                    // The system sends this result intent back through the PendingIntent below
                    // only once the user has confirmed the pin.
                    Intent pinnedShortcutCallbackIntent = shortcutManager.createShortcutResultIntent(pinnedShortcutInfo);
                    pinnedShortcutCallbackIntent.setAction(Intent.ACTION_CREATE_SHORTCUT);
                    // Request code 400 is fixed, so with FLAG_UPDATE_CURRENT every pin request
                    // reuses one PendingIntent that carries the latest extras; on API 31 and above
                    // a mutability flag is required, so FLAG_IMMUTABLE is added there.
                    PendingIntent successCallback = PendingIntent.getBroadcast(context, 400,
                            pinnedShortcutCallbackIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                                    ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                                    : PendingIntent.FLAG_UPDATE_CURRENT);
                    shortcutManager.requestPinShortcut(pinnedShortcutInfo, successCallback.getIntentSender());
                }
            } else {
                // Shown only when the launcher rejects pin requests; on API 26 and above this is
                // the only feedback for that case.
                ToastUtils.showShort(context.getString(R.string.pub_identify_nonsupport_shortcut_tip));
            }
        }
    }

    /**
     * 是否存在固定快捷方式
     *
     * @param context    context
     * @param shortcutId 快捷方式ID
     * @return 是否存在
     */
    public boolean isShortcutPinned(Context context, String shortcutId) {
        if (context == null) {
            return false;
        } else if (StringUtils.isEmpty(shortcutId)) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            // getPinnedShortcuts returns only the shortcuts this app has pinned.
            List<ShortcutInfo> shortcutInfos = shortcutManager.getPinnedShortcuts();
            if (shortcutInfos != null) {
                for (ShortcutInfo shortcutInfo : shortcutInfos) {
                    String message = "桌面固定快捷方式信息--->" + shortcutInfo.getId();
                    // The match is exact and case-sensitive, and the first match returns true; a
                    // dynamic id such as MEASURE_DYNAMIC_SHORTCUT_ID does not match
                    // MEASURE_PINNED_SHORTCUT_ID.
                    if (!StringUtils.isEmpty(shortcutInfo.getId()) && shortcutInfo.getId().equals(shortcutId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 更新APP动态快捷方式
     *
     * @param context context
     */
    public void updateDynamicShortcuts(Context context) {
        if (context == null) {
            return;
        }

        // A new intent and label are built for each id on every pass; nothing carries over between
        // iterations.
        for (int index = 0; index < dynamicShortcutIds.length; ++index) {

            // Reset on each pass so that an id outside the three known ones keeps the generic
            // shortcut label.
            String title = context.getString(R.string.pub_identify_shortcut);

            Intent actionIntent = new Intent(context, EntryActivity.class);
            actionIntent.putExtra("shortcutId", dynamicShortcutIds[index]);
            actionIntent.putExtra("source", "shortcut");
            actionIntent.setAction(Intent.ACTION_VIEW);

            switch (dynamicShortcutIds[index]) {
                case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":
                    title = context.getString(R.string.pub_identify_temperature_measurement);
                    break;
                case "MEASURE_DYNAMIC_SHORTCUT_ID":
                    title = context.getString(R.string.pub_identify_measure);
                    break;
                case "COUNT_DYNAMIC_SHORTCUT_ID":
                    title = context.getString(R.string.pub_identify_one_key_to_count);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 移除所有的动态快捷方式
     *
     * @param context context
     */
    private void removeDynamicShortcuts(Context context) {
        if (context == null) {
            return;
        }
        // The compat call can be made on any API level, so it needs no version check.
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
    }


    private ShortcutHelper() {
        // Each of these ids must match one of the switch cases in updateDynamicShortcuts to get a
        // specific label.
        dynamicShortcutIds = new String[]{"TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID",
                "MEASURE_DYNAMIC_SHORTCUT_ID", "COUNT_DYNAMIC_SHORTCUT_ID"};
    }

    private static class InstanceHolder {
        private static ShortcutHelper instance = new ShortcutHelper();
    }
}
