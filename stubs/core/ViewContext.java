// Stand-in for the vivo ad SDK's virtual-view context (not served): the Android context and the
// image loader of the views it builds.
package core;

import android.content.Context;

import loader.ImageLoader;

public class ViewContext {
    private final Context context;
    private final ImageLoader imageLoader = new ImageLoader();

    public ViewContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
