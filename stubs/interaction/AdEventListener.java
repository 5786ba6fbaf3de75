// Stand-in for the vivo ad SDK's internal ad event listener (not served); type only.
package interaction;

public interface AdEventListener {
}
