/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package app.gms.parcel;

public final class GmsEmptyHolder {
}
