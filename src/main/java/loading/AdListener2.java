package loading;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The loading cover of the ad adapters: the view comes from the registered {@link ItemBuilder}
 * (status 1 = loading, 2 = done), a {@link Controller} lays it over an activity while an ad loads.
 */
public final class AdListener2 {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_DONE = 2;

    private static final AdListener2 INSTANCE = new AdListener2();

    private ItemBuilder builder;

    public static AdListener2 getInstance() {
        return INSTANCE;
    }

    /** Sets the builder of the loading view (once, at SDK start). */
    public static void register(ItemBuilder itemBuilder) {
        INSTANCE.builder = itemBuilder;
    }

    public Controller newController(Activity activity) {
        return new Controller(activity, builder);
    }

    public interface ItemBuilder {
        View buildView(ItemHolder holder, View view, int index);
    }

    public static class ItemHolder {
        private final Context context;
        private final Runnable callback;

        ItemHolder(Context context, Runnable callback) {
            this.context = context;
            this.callback = callback;
        }

        public Context getContext() {
            return context;
        }

        /** The retry task; the ad cover has none. */
        public Runnable getCallback() {
            return callback;
        }
    }

    public static class Controller {
        private final Activity activity;
        private final ItemBuilder builder;
        private final ItemHolder holder;
        private View view;

        Controller(Activity activity, ItemBuilder builder) {
            this.activity = activity;
            this.builder = builder;
            this.holder = new ItemHolder(activity, null);
        }

        /** Lays the loading view over the activity's content. */
        public void start() {
            if (builder == null || activity == null || activity.isFinishing()) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            View built = builder.buildView(holder, view, STATUS_LOADING);
            built.setVisibility(View.VISIBLE);
            if (built.getParent() == null && content != null) {
                content.addView(built, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            view = built;
        }

        /** Takes the loading view away. */
        public void stop() {
            if (view == null) {
                return;
            }
            builder.buildView(holder, view, STATUS_DONE);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            view = null;
        }
    }
}
