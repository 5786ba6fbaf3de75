// Stand-in for the Pangle ad SDK class TTAdDislike (not served). No dialog is drawn: showing it
// reports show and then cancel (the user picked nothing).
package com.bytedance.sdk.openadsdk;

public class TTAdDislike {
    private DislikeInteractionCallback callback;

    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        StubAds.post(() -> {
            DislikeInteractionCallback c = callback;
            if (c != null) {
                c.onShow();
                c.onCancel();
            }
        });
    }

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
