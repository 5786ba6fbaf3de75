package identify.select;

import app.model.resource.CountTypeItem;

/**
 * Receives the count type picked in the count-type list (CountTypeAdapter → CountTypeDialog → its host).
 */
public interface AdListener2 {
    void onSelect(CountTypeItem countTypeItem);
}
