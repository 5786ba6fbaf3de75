// Stand-in for the vivo ad SDK's virtual-view slider (com.vivo.advv...SliderView, not served): only its
// page listener type u1e58 is used.
package com.vivo.advv.vaf.virtualview.view.slider;

public class SliderView {
    /** Page listener of a slider: called with the current page and the page count. */
    public interface u1e58 {
        void 㦽(int page, int total);
    }
}
