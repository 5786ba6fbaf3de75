// Stand-in for Google Play services' account accessor (IAccountAccessor) that a sign-in hands to
// api/internal/SignInCallbacks; a type only.
package common;

public interface ConnectionCallbacks {
}
