// Stand-in for the device-security SDK's token (not served). deviceinfo.SecurityService only names
// the type; the stand-in check (app.network.ReportClient.verifyToken) reports no risk and sends nothing.
package net.security.device.api;

public class SecurityToken {
}
