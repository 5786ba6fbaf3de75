// Stand-in for com.maning.mlkitscanner (not served): the scan page's settings, built by a Builder whose
// calls the code writes under other names (ᰙ, 䂅, ᅍ, 㫜, ἧ, ㄲ, 㹶 = build).
package com.maning.mlkitscanner.scan.model;

import scanmenu.ScanMenuCallback;

public class MNScanConfig {
    /** Two switches whose meaning the callers don't show (set by ᰙ and ἧ). */
    public boolean flagA;
    public boolean flagB;
    public String hintText;
    public int hintTextSize;
    public String hintTextColor;
    /** Layout laid over the scan page, bound by menuCallback once inflated (0 = none). */
    public int customLayoutId;
    public ScanMenuCallback menuCallback;

    public static class Builder {
        private final MNScanConfig config = new MNScanConfig();

        public Builder ᰙ(boolean value) {
            config.flagA = value;
            return this;
        }

        public Builder 䂅(String hintText) {
            config.hintText = hintText;
            return this;
        }

        public Builder ᅍ(int hintTextSize) {
            config.hintTextSize = hintTextSize;
            return this;
        }

        public Builder 㫜(String hintTextColor) {
            config.hintTextColor = hintTextColor;
            return this;
        }

        public Builder ἧ(boolean value) {
            config.flagB = value;
            return this;
        }

        public Builder ㄲ(int layoutId, ScanMenuCallback callback) {
            config.customLayoutId = layoutId;
            config.menuCallback = callback;
            return this;
        }

        public MNScanConfig 㹶() {
            return config;
        }
    }
}
