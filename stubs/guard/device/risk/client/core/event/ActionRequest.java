// Stand-in for the device-risk SDK's action request (not served). deviceinfo.SecurityService only
// names the type; the stand-in risk check (app.network.ReportClient.execute) finds no risk in it.
package guard.device.risk.client.core.event;

public class ActionRequest {
}
