package callback;

/**
 * Tells a tool list's owner which tool type was tapped.
 */
public interface OnToolSelectedListener {
    void onToolSelected(int type);
}
