// Stand-in for the vivo ad SDK's (obfuscated) class com.vivo.mobilead.model.a (not served) and its
// nested touch-area size class a.b; type only.
package com.vivo.mobilead.model;

public class a {
    public static class b {
    }
}
