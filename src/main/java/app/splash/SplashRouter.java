package app.splash;

import android.app.Activity;
import android.content.Intent;

import app.main.module.ui.MainActivity;

/**
 * Where the splash goes when it is done: a splash that started the app's task opens the main
 * screen; a splash shown over the running app (return from background) just closes.
 */
public class SplashRouter {
    public static void openSplashTarget(Activity activity, String launchTarget, boolean fullScreen, boolean clicked) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (activity.isTaskRoot()) {
            Intent main = new Intent(activity, MainActivity.class);
            // a start from the widget or a shortcut (EntryActivity) hands its source and data on
            if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {
                main.putExtras(activity.getIntent().getExtras());
            }
            activity.startActivity(main);
        }
        activity.finish();
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
