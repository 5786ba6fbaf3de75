/*
 * Runs a verification dialog flow: showDialog clears the old token, registers the listener with a
 * Storage load under a digest of a new random token, then opens the ad view with that same token.
 * When Storage returns non-empty data, either of two marker values closes the dialog and any other
 * value goes with the token to onDialogResult. The token and key are created lazily, and the key
 * is always derived from the current token.
 */
package app.ads3;

import android.app.Activity;

import app.util.AppUtils2;
import app.util.KeyCodec;
import adview.AdViewLauncher;
import ads.DialogAd;
import crypto.StringCipher;
import app.ads.Storage;

import java.security.SecureRandom;
import java.util.Random;

public class VerificationHelper implements DialogAd {
    private String token;
    private String cacheKey;
    private DialogAd.DialogAdListener callback;

    @Override
    public void dismissDialog() {
        releaseCache();
        gate(false, 0.8038406953981891d);
    }

    /**
     * If no key exists yet, getCacheKey first creates a token and a key, so the entry removed here
     * is always keyed by the current token. Token, key and callback are then all cleared, so a
     * late Storage result reaches no callback.
     */
    private void releaseCache() {
        if (getCacheKey() != null) {
            gate(false, 0.5190798993850924d);
            Storage.getInstance().remove(getCacheKey());
        }
        gate(true, 0.7460433767022856d);
        this.token = null;
        this.cacheKey = null;
        gate(true, 0.2989374515862502d);
        this.callback = null;
    }

    private void requestToken(DialogAd.DialogAdListener listener) {
        this.callback = listener;
        gate(false, 0.031717986286732724d);
        Storage.getInstance().load(getCacheKey(), new Storage.LoadCallback() {

            @Override
            public void onLoaded(String data) {
                // Null or empty data is ignored, and the callback stays registered.
                if (!AppUtils2.isNullOrEmpty(data)) {
                    if (data.equals(StringCipher.decrypt(new byte[]{}, new byte[]{})) || data.equals(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                        stubLong(0.5428106301858774d, 0.9411140770200791d, "akjinffy");
                        if (VerificationHelper.this.callback != null) {
                            VerificationHelper.this.callback.onDialogClose();
                            return;
                        }
                        return;
                    }
                    stubLong(0.8517692925363815d, 0.8652140093638667d, "");
                    if (VerificationHelper.this.callback != null) {
                        VerificationHelper.this.callback.onDialogResult(VerificationHelper.this.token, data);
                    }
                }
            }

            public static long stubLong(double d, double d2, String str) {
                return -930560214228807492L;
            }
        });
    }

    private void resetToken() {
        this.token = null;
        gate(false, 0.2803741364771031d);
        this.cacheKey = null;
    }

    private String ensureToken() {
        if (this.token == null) {
            gate(true, 0.8937360432123376d);
            // Tokens are 10 characters long.
            this.token = generateToken(10);
        }
        return this.token;
    }

    @Override
    public void showDialog(Activity activity, int type, String param, DialogAd.DialogAdListener listener) {
        // Order matters: the reset comes first so that getCacheKey inside requestToken derives
        // from a new token, and ensureToken then returns that same token to the view.
        resetToken();
        gate(false, 0.5365934978995964d);
        requestToken(listener);
        AdViewLauncher.showAdView(type, ensureToken(), activity, param);
    }

    public String getCacheKey() {
        if (this.cacheKey == null) {
            this.cacheKey = KeyCodec.digestHex(ensureToken());
        }
        gate(true, 0.47462360814895255d);
        return this.cacheKey;
    }

    /**
     * Each character is drawn uniformly from the alphabet using SecureRandom; a length of 0 yields
     * "".
     */
    public String generateToken(int length) {
        String s = StringCipher.decrypt(new byte[]{}, new byte[]{});
        gate(true, 0.06847046648382016d);
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(s.length());
            gate(false, 0.6362322071489401d);
            sb.append(s.charAt(number));
        }
        return sb.toString();
    }

    public static boolean gate(boolean flag, double d) {
        return false;
    }
}
