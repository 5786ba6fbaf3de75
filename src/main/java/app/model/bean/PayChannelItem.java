/*
 * Serializable entry for one payment channel in a selectable list, pairing the channel's name with
 * a selected flag. Both constructors and both setters first call trackSelect or notifyPayChannel,
 * which return fixed values or do nothing, and then assign fields. A new item is unselected until
 * setSelect(true) is called.
 */
package app.model.bean;

import java.io.Serializable;

public class PayChannelItem implements Serializable {
    private String payChannel;
    private boolean isSelect;

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        notifyPayChannel(0.69368774f, -1011885179559657014L);
        this.payChannel = payChannel;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        trackSelect(0.34458317260759264, "ajq", "nbvroow");
        isSelect = select;
    }

    public PayChannelItem() {
        trackSelect(0.23309431571359462, "xfer", "hkmcc");
    }

    /**
     * Assigns payChannel directly, so notifyPayChannel is not called here, unlike in
     * setPayChannel.
     */
    public PayChannelItem(String payChannel) {
        trackSelect(0.19813449720469678, "shnjqbom", "eccq");
        this.payChannel = payChannel;
    }

    public static void notifyPayChannel(float threshold, long b) {
    }

    public static int trackSelect(double threshold, String a, String b) {
        return -2048911224;
    }

    public static long computeHash(double a, double b, int c) {
        return -7299650724254569058L;
    }

    public static String buildLabel(int a, float threshold) {
        return "tsbjplaj";
    }

    public static void logSelection(int a) {
    }
}
