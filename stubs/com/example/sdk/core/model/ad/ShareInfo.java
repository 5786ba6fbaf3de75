// Stand-in for the com.example.sdk ad SDK class ShareInfo (not served); type only.
package com.example.sdk.core.model.ad;

public class ShareInfo {
}
