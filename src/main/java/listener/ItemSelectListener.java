package listener;

/**
 * Told when a list row's selection changes; the row's selected flag already holds the new state.
 */
public interface ItemSelectListener<T> {
    void onItemSelected(T item, int position);
}
