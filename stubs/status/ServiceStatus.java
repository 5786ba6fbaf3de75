// Stand-in for the device-risk SDK's service status (not served). deviceinfo.SecurityService.getStatus
// returns it; the stand-in holds whether the service was started.
package status;

public class ServiceStatus {
    public final boolean started;

    public ServiceStatus(boolean started) {
        this.started = started;
    }
}
