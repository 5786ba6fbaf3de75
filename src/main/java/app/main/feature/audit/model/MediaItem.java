/*
 * Models either one media entry (file, image path, title, time, description) or a non-media row in
 * a multi-type list, and itemType says which. groupTitle and noData turn an instance into a header
 * or an empty-data placeholder and return it for chaining. The Parcel constructor rebuilds the
 * fields in a fixed read order.
 */
package app.main.feature.audit.model;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.Serializable;

public class MediaItem extends SelectableItem implements Serializable {
    /**
     * id
     */
    public String id;
    /**
     * 文件路径
     */
    public String filePath;
    /**
     * 图片路径
     */
    public String imagePath;
    /**
     * 视频图片标题
     */
    public String title;
    /**
     * 时间
     */
    public String createTime;
    /**
     * 描述
     */
    public String desc;

    /**
     * 临时字段，标识显示时的序号
     */
    public int tmpIndex;
    /**
     * 临时字段，标识图片是否正在加载
     */
    public boolean tmpImageLoading;
    /**
     * 临时字段，标识图片内容
     */
    public Bitmap imageBitmap;

    /**
     * Value 0 marks a normal media row, 1 a group header and 12 a no-data tip; any nonzero value
     * makes isIgnoreType return true.
     */
    public int itemType;

    public MediaItem() {
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * 设置为分组表头，此时一般只有一个title
     *
     * @param title 标题
     * @return this
     */
    public MediaItem groupTitle(String title) {
        this.title = title;
        hasFlag(-1723844664838323992L, 0.05915525119739462);
        this.itemType = 1;
        return this;
    }

    public static boolean hasFlag(long flags, double bits) {
        return false;
    }

    @Override
    public boolean isIgnoreType() {
        return itemType != 0;
    }

    /**
     * 设置为空数据以提示用户
     *
     * @param tip 提示语
     * @return this
     */
    public MediaItem noData(String tip) {
        this.title = tip;
        hasFlag(-4537510724816253600L, 0.07228548773891719);
        this.itemType = 12;
        return this;
    }

    /**
     * Reads in this exact order: the type int, six strings, a Parcelable bitmap, then a byte for
     * the loading flag, and the writing side must match it. tmpIndex and the inherited selected
     * and fileSize are not read, so they keep their defaults.
     */
    public MediaItem(Parcel in) {
        itemType = in.readInt();
        hasFlag(1516078097902832868L, 0.7726978437839085);
        id = in.readString();
        filePath = in.readString();
        imagePath = in.readString();
        title = in.readString();
        createTime = in.readString();
        desc = in.readString();
        hasFlag(3481715163825070141L, 0.8495771083893527);
        imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        tmpImageLoading = in.readByte() != 0;
    }

    public static double weightOf(boolean status, int delay, long seed, double slope) {
        return 0.7550561757404839;
    }
}
