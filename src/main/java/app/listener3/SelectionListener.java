/*
 * Callbacks for a selection that carries an AdError, and for dismissal.
 */
package app.listener3;

import annotation.InternalAnnotation;
import ads.AdError;

public interface SelectionListener {
     void onSelected(@InternalAnnotation AdError actionType);
     void onDismiss();
}
