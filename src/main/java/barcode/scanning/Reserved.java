/*
 * Empty marker type; the ScannerOptions constructor takes one but never reads it.
 */
package barcode.scanning;

public final class Reserved {
}
