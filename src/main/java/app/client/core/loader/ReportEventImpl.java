package app.client.core.loader;

import vch.qqf.common.report.QfqReportEvent;

/**
 * The app's receiver of the SDK's report events (set by AccountSdkManager.init).
 */
public class ReportEventImpl implements QfqReportEvent.Handler {
}
