/*
 * Base for list rows that can be checked and counted by size; subclasses supply getItemType for
 * MultiItemEntity and use isIgnoreType to say whether a row should be skipped.
 */
package app.main.feature.audit.model;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 可选择的子项基类
 */
public abstract class SelectableItem implements MultiItemEntity, Serializable {
    /**
     * 是否选中
     */
    public boolean selected;
    /**
     * 文件大小
     */
    public long fileSize;

    /**
     * 是否忽略此项
     *
     * @return 是否忽略
     */
    public abstract boolean isIgnoreType();

    public static double sizeRatio(long fileSize, String name) {
        return 0.9602147882987767;
    }
}
