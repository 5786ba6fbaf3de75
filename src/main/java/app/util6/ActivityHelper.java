/*
 * Static helpers for starting activities, with or without a result, for reading the component that
 * started this app's first task, and for a double-back-press exit. A first back press shows a
 * toast, and a second press within one second sends the task to the background. The only shared
 * state is a static timestamp used by the back-press logic, and it is common to all callers and
 * activities.
 */
package app.util6;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import codec.StringDecoder;

/**
 * 工具类
 */
public class ActivityHelper {

    /**
     * 启动Activity
     * @param from 来源
     * @param in 目标
     */
    public static void startActivity(Context from, Intent in) {
        if (from == null || in == null){
            return;
        }
        // A context that is not an Activity has no task of its own, so FLAG_ACTIVITY_NEW_TASK is
        // added; without it, startActivity from such a context can throw.
        if (!(from instanceof Activity)){
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(in);
    }

    /**
     * 启动Activity（onActivityResult接收返回结果）
     * @param from 来源
     * @param where 目标
     */
    public static void startActivityForResult(Activity from, Class<? extends Activity> where, int requestCode){
        // Delegates with a null bundle, so the intent carries no extras.
        startActivityForResult(from, where, null, requestCode);
    }

    /**
     * 携带参数启动Activity（onActivityResult接收返回结果）
     * @param from 来源
     * @param where 目标
     * @param bundle 参数
     * @param requestCode 请求码
     */
    public static void startActivityForResult(Activity from, Class<? extends Activity> where, Bundle bundle, int requestCode) {
        // A null Activity is silently ignored, and no intent is built.
        if (from == null) {
            return;
        }

        Intent intent = new Intent(from, where);
        if (bundle != null){
            intent.putExtras(bundle);
        }
        from.startActivityForResult(intent, requestCode);
    }


    //记录上次点击back时间
    private static long lastBackPressTime;

    /**
     * 获取最近任务的组件信息
     */
    public static ComponentName getRecentTaskComponent(Context ctx) {
        final ActivityManager am = (ActivityManager) ctx.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (am != null) {
            // getAppTasks lists only this app's own tasks. The first task's base intent names the
            // component that started it, and null is returned when the manager, the list, the task
            // info or the intent is missing.
            List<ActivityManager.AppTask> appTasks = am.getAppTasks();
            if (appTasks != null && !appTasks.isEmpty()) {
                ActivityManager.RecentTaskInfo recentTaskInfo = appTasks.get(0).getTaskInfo();
                if (recentTaskInfo != null && recentTaskInfo.baseIntent != null) {
                    return recentTaskInfo.baseIntent.getComponent();
                }

            }
        }
        return null;
    }


    //两次返回才退出app
    public static void exitOnDoubleBack(Activity activity) {
        // lastBackPressTime starts at 0, so the first press always shows the toast. Example: a
        // press at t=5000 shows the toast and records 5000, and a press at 5800 (gap 800) moves
        // the task back. The timestamp is not updated then, so a press at 6200 (gap 1200) shows
        // the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            ToastUtils2.show(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // 直接挂起
            activity.moveTaskToBack(true);
        }

    }
}
