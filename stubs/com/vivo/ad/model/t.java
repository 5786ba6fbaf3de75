// Stand-in for the vivo ad SDK's (obfuscated) ad info class com.vivo.ad.model.t (not served); type only.
package com.vivo.ad.model;

public class t {
}
