package engine;

/**
 * The animation engine's shared state: the frame loop runs every frameInterval ms until stopped is set.
 */
public class AnimConfig {
    public volatile boolean stopped;
    public int frameInterval = 16;
}
