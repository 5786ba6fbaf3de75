package listener;

/**
 * Callback a host hands over for the user-info or action events of a page (AccountSdkManager keeps
 * the user-info one).
 */
public interface AdListener2 {
}
