/*
 * Static entry point for getting barcode scanners: both methods look up the AppContext component
 * in the shared ComponentRegistry and let it create the client, one from caller options and one
 * with defaults.
 */
package barcode.scanning;

import androidx.annotation.NonNull;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import common.Preconditions;

import common.tasks.ComponentRegistry;

import app.scanner.AppContext;

public class BarcodeScanning {

    @NonNull
    public static BarcodeScanner getClient(@NonNull ScannerOptions options) {
        Preconditions.checkNotNull(options, "You must provide a valid " + "BarcodeScannerOptions.");
        return (ComponentRegistry.getInstance().get(AppContext.class)).getClient(options);
    }

    @NonNull
    public static BarcodeScanner getDefaultClient() {
        return ComponentRegistry.getInstance().get(AppContext.class).getDefaultClient();
    }


    /**
     * The private constructor keeps the class static-only.
     */
    private BarcodeScanning() {
    }
}
