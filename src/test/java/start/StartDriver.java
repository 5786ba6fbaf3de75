package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Drives the app as a user would, in Robolectric: starts the launcher activity that the manifest
 * names (MAIN/LAUNCHER), runs the main looper while the app's own background work (login, config)
 * answers from the local server, follows every activity the app starts (for a result too, handing
 * the result back), and records each screen it reaches: the activity, its fragments and the visible
 * texts, and a PNG of it when a folder is given.
 */
public class StartDriver {
    /** What a step does on a screen it reaches (e.g. taps agree); returns true when it acted. */
    public interface Actor {
        boolean act(Activity activity);
    }

    /** One reached screen. */
    public static class Screen {
        public final Activity activity;
        public final List<String> fragments;
        public final List<String> texts;

        Screen(Activity activity, List<String> fragments, List<String> texts) {
            this.activity = activity;
            this.fragments = fragments;
            this.texts = texts;
        }

        @Override
        public String toString() {
            return activity.getClass().getName() + " fragments=" + fragments + " texts=" + texts;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final File pngDir;
    private final boolean print;
    public final List<Screen> screens = new ArrayList<>();
    private final List<Activity> stack = new ArrayList<>();

    public StartDriver(File pngDir, boolean print) {
        this.pngDir = pngDir;
        this.print = print;
    }

    /** The manifest's launcher activity class name, or null when the manifest names none. */
    public static String launcherName() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        return info == null || info.activityInfo == null ? null : info.activityInfo.name;
    }

    private static Application providersOf;

    /**
     * Creates the content providers the manifest names, higher initOrder first, as Android does at
     * process start (Robolectric leaves that to the host): the early init provider and
     * androidx-startup's InitializationProvider with the app's initializers.
     */
    public static void installProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (providersOf == app) {
            return;
        }
        providersOf = app;
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        if (info.providers == null) {
            return;
        }
        ProviderInfo[] providers = info.providers.clone();
        Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
        for (ProviderInfo provider : providers) {
            Class<? extends ContentProvider> type;
            try {
                type = Class.forName(provider.name).asSubclass(ContentProvider.class);
            } catch (ClassNotFoundException e) {
                System.out.println("[start] provider not in the build: " + provider.name);
                continue;
            }
            Robolectric.buildContentProvider(type).create(provider);
        }
    }

    /** Starts the launcher and follows the app until nothing new starts; the actor acts on each screen. */
    public Activity run(Actor actor, int maxSteps) throws Exception {
        installProviders();
        String name = launcherName();
        if (name == null) {
            throw new IllegalStateException("the manifest names no MAIN/LAUNCHER activity");
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, name);
        return runFrom(intent, actor, maxSteps);
    }

    /** Starts the activity of this intent and follows the app until nothing new starts. */
    public Activity runFrom(Intent intent, Actor actor, int maxSteps) throws Exception {
        installProviders();
        open(intent);
        return follow(actor, maxSteps);
    }

    /** Follows the app from the screens reached so far until nothing new starts. */
    public Activity follow(Actor actor, int maxSteps) throws Exception {
        int quiet = 0;
        for (int step = 0; step < maxSteps && quiet < 3; step++) {
            settle();
            if (followStarted() || handFinished()) {
                quiet = 0;
                continue;
            }
            Activity top = top();
            if (top == null) {
                return null;
            }
            if (actor != null && actor.act(top)) {
                quiet = 0;
            } else {
                quiet++;
            }
        }
        return top();
    }

    /** The activity on top, or null when every activity has finished. */
    public Activity top() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).isFinishing() && !stack.get(i).isDestroyed()) {
                return stack.get(i);
            }
        }
        return null;
    }

    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Activity activity = controller.get();
        stack.add(activity);
        settle();
        record(activity);
        return activity;
    }

    /** Opens the next activity the app started (from an activity or the application); true when one was. */
    private boolean followStarted() throws Exception {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return false;
        }
        // a start for a result is listed twice: take its for-result entry too
        for (Activity activity : stack) {
            ShadowActivity shadow = shadowOf(activity);
            ShadowActivity.IntentForResult forResult = shadow.peekNextStartedActivityForResult();
            if (forResult != null && forResult.intent.filterEquals(next)) {
                shadow.getNextStartedActivityForResult();
                break;
            }
        }
        open(next);
        return true;
    }

    /** Hands the result of a finished activity back to the one below it; true when one finished. */
    private boolean handFinished() {
        for (int i = stack.size() - 1; i > 0; i--) {
            Activity child = stack.get(i);
            if (child.isFinishing() && !child.isDestroyed()) {
                ShadowActivity shadow = shadowOf(child);
                Activity parent = null;
                for (int j = i - 1; j >= 0; j--) {
                    if (!stack.get(j).isFinishing()) {
                        parent = stack.get(j);
                        break;
                    }
                }
                stack.remove(i);
                if (parent != null) {
                    shadowOf(parent).receiveResult(child.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
                    settle();
                    record(parent);
                }
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper for a while, giving the app's background threads (network) time to answer. */
    public static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Records (prints, saves) the screen of an activity. */
    public Screen record(Activity activity) {
        List<String> fragments = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            collectFragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), fragments);
        }
        List<String> texts = new ArrayList<>();
        View root = activity.getWindow().getDecorView();
        collectTexts(root, texts);
        Screen screen = new Screen(activity, fragments, texts);
        screens.add(screen);
        if (print) {
            System.out.println("[start] screen " + screens.size() + ": " + activity.getClass().getName());
            System.out.println("[start]   fragments: " + fragments);
            System.out.println("[start]   texts: " + texts);
        }
        if (pngDir != null) {
            File png = new File(pngDir, String.format("%02d-%s.png", screens.size(), activity.getClass().getSimpleName()));
            if (savePng(root, png) && print) {
                System.out.println("[start]   png: " + png.getPath());
            }
        }
        return screen;
    }

    private static void collectFragments(List<Fragment> list, List<String> out) {
        for (Fragment fragment : list) {
            if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
                out.add(fragment.getClass().getName());
                collectFragments(fragment.getChildFragmentManager().getFragments(), out);
            }
        }
    }

    private static void collectTexts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private static boolean savePng(View root, File file) {
        int width = root.getWidth();
        int height = root.getHeight();
        if (width <= 0 || height <= 0) {
            width = 1080;
            height = 1920;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            System.out.println("[start]   png not saved: " + e);
            return false;
        }
    }

    /** The shown view with this id name in the app's resources, or null. */
    public static View shown(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.findViewById(id);
        return view != null && view.isShown() ? view : null;
    }

    /** Taps the shown view with this id name; true when there was one. */
    public static boolean tap(Activity activity, String idName) {
        View view = shown(activity, idName);
        if (view == null) {
            return false;
        }
        view.performClick();
        return true;
    }

    /** Taps the middle of the shown text (e.g. a tab title) as a finger would; true when there was one. */
    public static boolean tapText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            return false;
        }
        touch(view);
        return true;
    }

    /** Touches the middle of the shown view with this id name as a finger would; true when there was one. */
    public static boolean touch(Activity activity, String idName) {
        View view = shown(activity, idName);
        if (view != null) {
            touch(view);
        }
        return view != null;
    }

    /** Taps the middle of the view as a finger would: a down and an up dispatched to its window. */
    public static void touch(View view) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Ticks the shown check box with this id name. */
    public static void tick(Activity activity, String idName) {
        View view = shown(activity, idName);
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(true);
        }
    }
}
