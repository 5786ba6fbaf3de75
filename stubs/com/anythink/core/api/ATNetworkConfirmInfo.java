// Stand-in for the AnyThink (TopOn) ad SDK type ATNetworkConfirmInfo (not served).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
