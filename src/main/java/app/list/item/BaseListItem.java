/*
 * Header items report view type -99; all other items report -100.
 */
package app.list.item;

import com.chad.library.adapter.base.entity.SectionEntity;

public abstract class BaseListItem implements SectionEntity {
    @Override
    public int getItemType() {
        return isHeader() ? -99 : -100;
    }
}
