/*
 * Drives registered Animation2 listeners from a Handler loop on the main thread. start starts each
 * listener and schedules the first tick. Each tick calls onFrame on every listener and reschedules
 * itself. pause and stop cancel pending ticks, and config.stopped, checked on every tick, ends the
 * loop from outside.
 */
package app.animation;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

import engine.AnimConfig;

public class FrameTicker {
    private ArrayList<Animation2> listeners;
    private Handler handler;
    private AnimConfig config;

    public FrameTicker(final AnimConfig config) {
        this.config = config;
        listeners = new ArrayList<Animation2>();

        // Bound to the main Looper, so ticks and onFrame calls run on the UI thread whichever
        // thread created the ticker.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message s) {
                if (FrameTicker.this.config.stopped) {
                    removeMessages(0);
                    return;
                }

                ArrayList<Animation2> listeners = FrameTicker.this.listeners;
                int listenerCount = listeners.size();

                for (int i = 0; i < listenerCount; ++i) {
                    Animation2 l = listeners.get(i);
                    l.onFrame();
                }
                // Reschedules 3 ms short of frameInterval, for example 13 ms for an interval of
                // 16. An interval of 3 or less gives a delay of zero or below, so the next tick
                // runs as soon as possible.
                sendEmptyMessageDelayed(0, FrameTicker.this.config.frameInterval - 3);
            }
        };
    }

    /**
     * Removes all listeners, so a later start does nothing until listeners are added again.
     */
    public void stop() {
        listeners.clear();
        handler.removeMessages(0);
    }

    public void pause() {
        handler.removeMessages(0);

        int animCount = listeners.size();
        for (int i = 0; i < animCount; ++i) {
            Animation2 anim = listeners.get(i);
            anim.pause();
        }
    }

    public void addListener(Animation2 l) {
        listeners.add(l);
    }

    /**
     * Does nothing when no listeners are registered. Each call schedules another self-repeating
     * tick chain, so call it once per pause.
     */
    public void start() {
        if (listeners.size() > 0) {
            int animCount = listeners.size();
            for (int i = 0; i < animCount; ++i) {
                Animation2 anim = listeners.get(i);
                anim.start();
            }

            handler.sendEmptyMessageDelayed(0, config.frameInterval);
        }
    }
}
