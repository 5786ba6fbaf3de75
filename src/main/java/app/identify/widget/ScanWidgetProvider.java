/*
 * Home-screen widget provider with five tap areas that each open EntryActivity with their own jump
 * type and identify type, plus helpers that ask the launcher to pin the widget. onUpdate builds
 * the RemoteViews and binds one PendingIntent per area through createPendingIntent.
 * requestPinWidget passes createPinWidgetIntent as the success callback, and that broadcast comes
 * back to onReceive, which shows a toast and sends a statistics event. onEnabled, onDisabled and
 * isWidgetAdded share the IS_ADDED_WIDGET flag in SPUtils.
 */
package app.identify.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.R;
import app.identify.result.EntryActivity;

import vch.qqf.common.QfqStatistics;

/**
 * 桌面小组件，提供各识别入口并处理添加组件的广播
 */
public class ScanWidgetProvider extends AppWidgetProvider {

    private final String tag = "ScanAppWidget";

    private RemoteViews remoteViews;
    private ComponentName componentName;


    private String pinAction;


    /**
     * 创建打开识别页面的PendingIntent
     */
    private PendingIntent createPendingIntent(Context context, int action, int jumpType, int type) {
        // The action argument becomes the request code; distinct codes keep the five
        // PendingIntents apart, because intents that differ only in extras would otherwise match,
        // and FLAG_UPDATE_CURRENT would overwrite their extras.
        Intent intent = new Intent(context, EntryActivity.class);
        Bundle dataBundle = new Bundle();
        dataBundle.putInt("jumpType", jumpType);
        dataBundle.putInt("IDENTIFY_TYPE", type);
        intent.putExtra("source", "appWidget");
        intent.putExtra("dataBundle", dataBundle);
        if (context == null) {
            return null;
        } else {
            // Android 12 and later require an explicit mutability flag, so FLAG_IMMUTABLE is added
            // there.
            return PendingIntent.getActivity(context, action, intent,
                    android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * 用于判断是否添加过桌面小组件
     */
    public static boolean isWidgetAdded(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (null != appWidgetManager) {
            // Finding any live widget id records the flag as true. Nothing here sets it back to
            // false, so the result stays true until onDisabled clears it.
            int[] widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, ScanWidgetProvider.class));
            if (null != widgetIds && widgetIds.length > 0) {
                SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
            }
        }
        return SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET", false);
    }


    /**
     * 获取创建请求PIN的PendingIntent
     */
    public static PendingIntent createPinWidgetIntent(Context mContext) {
        String packName = mContext.getPackageName();
        // The action is the package name plus ".PIN_WIDGET", the same string onReceive compares
        // against, and the explicit component routes the broadcast to this provider.
        String action = packName + ".PIN_WIDGET";
        Intent pinIntent = new Intent(action);
        pinIntent.setComponent(new ComponentName(mContext, ScanWidgetProvider.class));
        PendingIntent pinPendingIntent = null;
        if (mContext == null) {
            return null;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {//12
                pinPendingIntent = PendingIntent.getBroadcast(mContext, 300, pinIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pinPendingIntent = PendingIntent.getBroadcast(mContext, 300, pinIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

        }
        return pinPendingIntent;
    }


    /**
     * 发起添加组件请求：action=PIN_WIDGET
     */
    public static void requestPinWidget(Context mContext) {
        try {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(mContext);
            // Pinning needs API 26 and a launcher that supports it; otherwise a short toast asks
            // the user to add the widget from the widget list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appWidgetManager != null && appWidgetManager.isRequestPinAppWidgetSupported()) {
                // No extras are passed, and the launcher sends the callback broadcast only after
                // the widget is actually pinned.
                appWidgetManager.requestPinAppWidget(new ComponentName(mContext, ScanWidgetProvider.class), null, createPinWidgetIntent(mContext));
            } else {
                ToastUtils.showShort("请前往窗口小工具添加");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 删除组件执行此方法
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // Clearing the flag here lets isWidgetAdded report false after the last widget is removed.
        SPUtils.getInstance().put("IS_ADDED_WIDGET", false);
    }

    /**
     * 添加组件执行此方法
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Setting the flag here covers widgets added straight from the launcher, not only through
        // requestPinWidget.
        SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
    }

    /**
     * 接收广播
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class dispatches the standard widget broadcasts to onUpdate, onEnabled and
        // onDisabled, so that happens before the pin check.
        super.onReceive(context, intent);
        //当添加完桌面组件时会收到PIN_WIDGET的广播，下面开始发起添加组件后监听事件
        if (null != intent && !StringUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();
            // The expected action is built lazily from the package name so it matches the one made
            // in createPinWidgetIntent.
            if (StringUtils.isEmpty(pinAction))
                pinAction = context.getPackageName() + ".PIN_WIDGET";
            //这是之前我们发起的请求
            if (action.equals(pinAction)) {
                ToastUtils.showShort("添加成功");
                QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "addSuccess").send();
            }
        }
    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.pub_identify_4_widget);
        componentName = new ComponentName(context, ScanWidgetProvider.class);
        // ll_measure gets jump type 1 with identify type -1, while the three recognition areas
        // below share jump type 2 and differ only in identify type and request code.
        PendingIntent pi = createPendingIntent(context, 100, 1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_measure, pi);
        pi = createPendingIntent(context, 200, 2,
                2);//文字识别业务
        remoteViews.setOnClickPendingIntent(R.id.ll_word, pi);
        pi = createPendingIntent(context, 201, 2,
                4);//植物识别业务
        remoteViews.setOnClickPendingIntent(R.id.ll_plant, pi);
        pi = createPendingIntent(context, 202, 2,
                5);//动物识别业务
        remoteViews.setOnClickPendingIntent(R.id.ll_animal, pi);
        // The ll_parent area uses -1 for both values; its code 300 does not clash with the pin
        // broadcast's 300, because one is an activity PendingIntent and the other is a broadcast.
        pi = createPendingIntent(context, 300, -1, -1);
        remoteViews.setOnClickPendingIntent(R.id.ll_parent, pi);
        // One RemoteViews is applied to every id passed in, so all placed copies get the same
        // click targets.
        appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }
}
