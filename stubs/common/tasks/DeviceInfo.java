// Stand-in for ML Kit's task input type (MLTaskInput, not on the host); a type only.
package common.tasks;

public interface DeviceInfo {
}
