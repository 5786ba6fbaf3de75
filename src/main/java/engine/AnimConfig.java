package engine;

/**
 * The animation engine's shared state: the frame loop runs every frameInterval ms until stopped is set.
 */
public class AnimConfig {
    public volatile boolean stopped;
    public int frameInterval = 16;
    /** The wipe layers of the scene (app.brush.BrushLayer adds itself). */
    public final java.util.List<app.brush.BrushLayer> brushLayers = new java.util.ArrayList<>();
    /** Named values of the scene, e.g. "<layer>.wipe" progress set by app.brush.BrushLayer. */
    public final java.util.Map<String, String> variables = new java.util.concurrent.ConcurrentHashMap<>();
}
