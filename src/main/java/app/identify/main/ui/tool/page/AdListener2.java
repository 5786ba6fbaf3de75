package app.identify.main.ui.tool.page;

/**
 * Implemented by the activity that hosts a tool page: the page's back button asks the host to
 * close (ToolPageFragment calls it; ToolContainerActivity finishes).
 */
public interface AdListener2 {
    void onBack();
}
