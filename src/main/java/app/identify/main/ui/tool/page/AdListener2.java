package app.identify.main.ui.tool.page;

/**
 * Implemented by the activity that hosts a tool page: the page's back button asks the host to
 * go back (ToolPageFragment calls it; an Activity's own onBackPressed fulfils it).
 */
public interface AdListener2 {
    void onBackPressed();
}
