// Stand-in for the platform SDK vch.qqf.common (not served anywhere): QfqImageUtil, image loading through Glide.
package vch.qqf.common.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;

public class QfqImageUtil {

    public static void load(ImageView view, String url) {
        load(view, url, 0, 0, 0, 0);
    }

    /** Loads url (web address or file path) into the view; 0 leaves a size or placeholder unset. */
    public static void load(ImageView view, String url, int width, int height, int placeholderId, int errorId) {
        if (view == null) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        if (placeholderId != 0) {
            request = request.placeholder(placeholderId);
        }
        if (errorId != 0) {
            request = request.error(errorId);
        }
        request.into(view);
    }
}
