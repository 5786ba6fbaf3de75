// Stand-in for ML Kit barcode scanning (com.google.mlkit:barcode-scanning): the scanner client (type only).
package com.google.mlkit.vision.barcode;

public interface BarcodeScanner {
}
