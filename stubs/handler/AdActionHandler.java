// Stand-in for the vivo ad SDK's internal ad action handler (not served); type only.
package handler;

public interface AdActionHandler {
}
