// Stand-in for the vivo ad SDK's virtual-view layout parameters (not served); a type only.
package viewbase;

public class DeviceInfo {
}
