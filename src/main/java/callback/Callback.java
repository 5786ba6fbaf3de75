package callback;

/** The answer to a VIP status request (VipStatusManager): whether the user is VIP. */
public interface Callback {
    void onResult(boolean isVip);
}
