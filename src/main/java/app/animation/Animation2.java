package app.animation;

import android.os.SystemClock;

import org.xmlpull.v1.XmlPullParser;

/**
 * An animation read from XML and driven by FrameTicker: start() begins (or resumes) the clock, each
 * onFrame() seeks to the time since start, looping over getDuration(); pause() holds the position.
 */
public abstract class Animation2 {
    private long startTime = -1;
    private long pausedAt = -1;

    public abstract void seek(long time);

    public abstract boolean parse(XmlPullParser xpp);

    public abstract long getDuration();

    public void start() {
        long now = SystemClock.uptimeMillis();
        startTime = pausedAt >= 0 ? now - pausedAt : now;
        pausedAt = -1;
    }

    public void pause() {
        if (startTime >= 0 && pausedAt < 0) {
            pausedAt = SystemClock.uptimeMillis() - startTime;
        }
    }

    public void onFrame() {
        if (startTime < 0 || pausedAt >= 0) {
            return;
        }
        long elapsed = SystemClock.uptimeMillis() - startTime;
        long duration = getDuration();
        seek(duration > 0 ? elapsed % duration : elapsed);
    }
}
