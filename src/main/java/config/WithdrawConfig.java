package config;

/**
 * Withdraw settings read from the app's assets; a missing file leaves withdraw off.
 */
public class WithdrawConfig {
    public boolean enabled;
}
