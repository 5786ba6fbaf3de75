// Stand-in for SmartRefreshLayout's coordinator layout listener (not served): told whether pulling
// down and up is allowed as an app bar moves.
package app.scrollcontrol;

public interface ScrollController {
    void setPullEnabled(boolean topEnabled, boolean bottomEnabled);
}
