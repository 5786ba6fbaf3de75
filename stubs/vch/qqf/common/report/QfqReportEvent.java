// Stand-in for the platform SDK vch.qqf.common (not served anywhere): QfqReportEvent, holds the app's
// report-event handler.
package vch.qqf.common.report;

public class QfqReportEvent {

    /** The app's handler of report events. */
    public interface Handler {
    }

    private static volatile Handler handler;

    public static void init(Handler h) {
        handler = h;
    }
}
