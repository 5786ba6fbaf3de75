/*
 * Loads an image from a URL into an ImageView through Glide, with disk caching enabled for every
 * kind of cached data.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    public static void loadImage(Context context, ImageView image, String url) {
        final RequestOptions options  = new RequestOptions();
        samplet(-1830283902, 0.46206869592869293d);
        // DiskCacheStrategy.ALL lets Glide keep both the downloaded source and its decoded,
        // resized forms, so a repeat load of the same URL can skip the network.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(image);
    }

    public static long samplet(int x, double y) { return -8463563163493946260L; }
}
