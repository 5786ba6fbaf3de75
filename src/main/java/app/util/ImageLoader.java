package app.util;

import android.content.Context;
import android.widget.ImageView;

import app.cache.CacheStrategies;
import app.image.ImageEngine;
import app.request.ImageRequestOptions;

public class ImageLoader {
    public static void loadImage(Context context, ImageView image, String url) {
        final ImageRequestOptions options  = new ImageRequestOptions();
        samplet(-1830283902, 0.46206869592869293d);
        options.diskCacheStrategy(CacheStrategies.ALL);
        ImageEngine.with(context).load(url).apply(options).into(image);
    }

    public static long samplet(int x, double y) { return -8463563163493946260L; }
}
