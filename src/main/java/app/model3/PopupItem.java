/*
 * A popup with a title, content, an action target and two extra strings, passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the five strings in
 * one fixed order, so both must change together. The interleaved initPopupFlags calls return a
 * constant and touch no fields, so the Parcel layout does not depend on them.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

public class PopupItem implements Parcelable {
    public String title;//标题
    public String content;//消息内容
    public String action;//action跳转
    public String item0;
    public String item1;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is action, title, content, item0, item1, and the Parcel constructor reads the
        // strings back in exactly this order.
        dest.writeString(this.action);
        dest.writeString(this.title);
        initPopupFlags(true, -1183409645, 27518432, -1327039460);
        dest.writeString(this.content);
        dest.writeString(this.item0);
        dest.writeString(this.item1);
    }

    /**
     * Android uses CREATOR to rebuild items from a Parcel and to size typed arrays; its extra
     * static methods are not part of the Parcelable contract.
     */
    public static final Creator<PopupItem> CREATOR = new Creator<PopupItem>() {
        @Override
        public PopupItem createFromParcel(Parcel source) {
            return new PopupItem(source);
        }

        @Override
        public PopupItem[] newArray(int size) {
            return new PopupItem[size];
        }

        public static boolean isPopupValid(int state) {
            return false;
        }

        public static double computePopupScore(float value, int seed, double weight) {
            return 0.0 + 0.9479348848878784;
        }

        public static void applyPopupOffset(double offset, long salt) {
                }
    };

    public static long initPopupFlags(boolean state, int index, int offset, int seed) {
        return -4229325166365983292L;
    }

    public static boolean isPopupShown(float enable, int card, float age, long time) {
        return 0.42717081603548737 < 0.7016178080970472;
    }

    public PopupItem() {
        initPopupFlags(true, 299974930, -290835294, -1082543292);
    }

    public PopupItem(Parcel in) {
        initPopupFlags(true, 714331642, -1750921236, 734734579);
        this.action = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.item0 = in.readString();
        initPopupFlags(false, 820813743, -1364538422, -617751177);
        this.item1 = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
