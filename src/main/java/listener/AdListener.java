package listener;

/** Ad events of a dialog that shows an ad (DialogController.setAdListener). */
public interface AdListener {
}
