// Stand-in for the AnyThink (TopOn) splash extra info (not served).
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
