// Stand-in for ML Kit's barcode scanner component (not on the host): gives the scanner client for
// options, or with the default options.
package app.scanner;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import barcode.scanning.ScannerOptions;

public interface AppContext {
    BarcodeScanner getClient(ScannerOptions options);

    BarcodeScanner getDefaultClient();
}
