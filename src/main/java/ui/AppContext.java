package ui;

import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.core.content.res.ResourcesCompat;

/**
 * The loading picture of the task pages: the given drawable, started and stopped with the page's
 * loading state when it animates (animation list, animated vector).
 */
public class AppContext extends LayerDrawable implements Animatable {

    public AppContext(Resources resources, int drawableId) {
        super(new Drawable[]{ResourcesCompat.getDrawable(resources, drawableId, null)});
    }

    @Override
    public void start() {
        if (getDrawable(0) instanceof Animatable) {
            ((Animatable) getDrawable(0)).start();
        }
    }

    @Override
    public void stop() {
        if (getDrawable(0) instanceof Animatable) {
            ((Animatable) getDrawable(0)).stop();
        }
    }

    @Override
    public boolean isRunning() {
        return getDrawable(0) instanceof Animatable && ((Animatable) getDrawable(0)).isRunning();
    }
}
