/*
 * Creates notification channels and channel groups on Android O and later, returns preconfigured
 * NotificationCompat builders, posts and cancels notifications, checks notification and overlay
 * permissions, and opens system settings screens. The builder, show and cancel methods share a
 * lazily cached NotificationManager obtained from the application context. Settings navigation
 * falls back in steps: from the notification page to the app-details page to a general settings
 * intent. Each step runs only when the previous startActivity throws.
 */
package app.util6;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import codec.StringDecoder;

/**
 * 通知栏管理类
 */
public class NotificationHelper {

    // 通知栏管理器
    private static NotificationManager notificationManager;

    /**
     * 构建基础通知Builder（支持渠道适配）
     */
    public static NotificationCompat.Builder buildNotification(Context context, String channelId, String channelName,
                                                               String groupId, String groupName, int smallIcon) {
        // Channels exist only from API 26. On older versions the channel id given to the builder
        // has no effect and no channel is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nManager = getNotificationManager(context);

            if (nManager != null) {
                NotificationChannel mChannel = nManager.getNotificationChannel(channelId);
                // Only a channel id that is not yet registered gets the settings below. An
                // existing channel is reused as it is, so editing these values does not change
                // channels that have already been created.
                if (mChannel == null) {
                    mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    mChannel.enableLights(false);
                    mChannel.enableVibration(false);
                    mChannel.setVibrationPattern(new long[]{0});
                    mChannel.setSound(null, null);
                    //锁屏时 不显示
                    mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                    // An empty group id or name falls back to the channel's. So a call with no
                    // group, such as from buildSimpleNotification, places each channel in its own
                    // group with a matching id and name.
                    groupId = TextUtils.isEmpty(groupId) ? channelId : groupId;
                    groupName = TextUtils.isEmpty(groupName) ? channelName : groupName;
                    // The group is looked up first so that an existing group is reused rather than
                    // created again.
                    NotificationChannelGroup group = findChannelGroup(nManager, groupId);
                    if (group == null) {
                        group = new NotificationChannelGroup(groupId, groupName);
                        nManager.createNotificationChannelGroup(group);
                    }
                    mChannel.setGroup(group.getId());

                    nManager.createNotificationChannel(mChannel);
                }
            }
        }

        // A builder is returned on every API level, even when the manager is null.
        // setOnlyAlertOnce keeps updates posted under the same id from alerting again.
        return new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true) // 设置通知被点击一次后自动取消
                .setOnlyAlertOnce(true)
                .setSmallIcon(smallIcon)
                .setWhen(System.currentTimeMillis());
    }


    /**
     * 查找已存在的渠道组
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager nManager, String groupId) {
        if (nManager == null) return null;

        // A linear scan over all registered groups, matched by id; TextUtils.equals treats two
        // nulls as equal.
        for (NotificationChannelGroup g : nManager.getNotificationChannelGroups()) {
            if (TextUtils.equals(g.getId(), groupId)) {
                return g;
            }
        }
        return null;
    }


    /**
     * Same as buildNotification with no group, so the group id and name default to the channel's.
     */
    public static NotificationCompat.Builder buildSimpleNotification(Context context, String channelId, String channelName, int smallIcon) {
        return buildNotification(context, channelId, channelName, null, null, smallIcon);

    }

    /**
     * 显示通知
     */
    public static void showNotification(Context context, int notificationId, Notification notification) {
        // A null notification is ignored. Posting again with the same id replaces the notification
        // already shown.
        if (notification == null) return;

        NotificationManager nm = getNotificationManager(context);
        if (nm != null) {
            nm.notify(notificationId, notification);
        }
    }

    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager nm = getNotificationManager(context);
        if (nm != null) {
            nm.cancel(notificationId);
        }
    }

    /**
     * 获取通知栏管理器（单例）
     */
    private static NotificationManager getNotificationManager(Context context) {
        // The first manager obtained is cached in the static field; using the application context
        // keeps an Activity out of that field. Later contexts are ignored. With a null context and
        // nothing cached, null is returned and callers skip their work.
        if (notificationManager == null && context != null) {
            notificationManager = (NotificationManager) context.getApplicationContext()
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return notificationManager;
    }

    /**
     * 判断是否开启App的通知栏消息
     */
    public static boolean areNotificationsEnabled2(Context context) {
        if (context == null) return false;
        // A null context yields false rather than an exception.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 判断是否有悬浮窗权限
     *
     * @param context 上下文，用于获取系统服务
     * @return true：已有权限；false：无权限
     */
    public static boolean canDrawOverlays(Context context) {
        // 调用 Android 系统提供的 API，直接检查是否拥有悬浮窗权限
        return Settings.canDrawOverlays(context);
    }

    /**
     * 打开通知栏设置页面
     * 失败则降级跳转应用详情设置页
     *
     * @param activity 当前Activity（用于打开设置页面）
     */
    public static void openNotificationPreferences(Activity activity) {
        // The package name and the uid are each put under two separate extra keys. Any exception
        // while building or starting the intent falls through to the app-details page.
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getApplicationInfo().uid);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getApplicationInfo().uid);

            // 启动Activity
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // 主设置页打不开 → 降级跳转系统应用信息页
            openAppDetailsSettings(activity);
        }
    }


    /**
     * 打开通知设置页（无降级处理）
     */
    public static void openNotificationSettingsLegacy(Activity activity) {
        // There is no try/catch here, so an exception from startActivity reaches the caller.
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * 备用方案：打开系统应用详情设置页
     */
    public static void openAppDetailsSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            // The data URI is built from the decoded scheme, with this package name as its
            // specific part, which identifies the app to the opened screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // The chain continues only on failure; on success the user lands on this page.
            openSystemSettingsFallback(activity);
        }
    }

    /**
     * 终极备用方案
     */
    private static void openSystemSettingsFallback(Activity activity) {
        try {
            // This is the last step: a failure is only logged, so nothing may open for the user.
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
