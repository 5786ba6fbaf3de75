// Stand-in for Google Play services' SignInOptions (play-services-base) that api/internal/SignInCoordinator
// hands to the sign-in client builder; a type only.
package signin;

public final class SignInOptions {
}
