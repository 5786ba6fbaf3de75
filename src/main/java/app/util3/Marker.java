package app.util3;

import app.annotation.Keep;

/**
 * Marker annotation.
 */
@Keep
public @interface Marker {
}
