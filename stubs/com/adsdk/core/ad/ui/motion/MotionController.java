// Stand-in for the com.adsdk.core ad SDK class MotionController (not served): only its Direction
// enum is used (by the in-tree MotionControllerSwitchMap).
package com.adsdk.core.ad.ui.motion;

public class MotionController {
    public enum Direction {
        FORWARD,
        REVERSE
    }
}
