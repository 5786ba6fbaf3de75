package app.listener;

/** Click on a list item at its adapter position (the member center's price and pay-channel lists). */
public interface OnItemClickListener {
    void onItemClick(int position);
}
