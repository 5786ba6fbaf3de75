/*
 * Empty final class carrying only the two keep annotations and no members.
 */
package app.gms.parcel;

import annotations.Keep;
import meta.KeepAnnotation;

@KeepAnnotation
@Keep
public final class GmsAnnotatedHolder {
}
