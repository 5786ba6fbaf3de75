// Stand-in for the vivo ad SDK's ad view that reports clicks and swipes (not served); a type only.
package ads.view;

public interface ViewInfoSource {
}
