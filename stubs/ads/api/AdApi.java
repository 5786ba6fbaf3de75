// Stand-in for the vivo ad SDK's ad parameters passed with a report click (not served); a type only.
package ads.api;

public class AdApi {
}
