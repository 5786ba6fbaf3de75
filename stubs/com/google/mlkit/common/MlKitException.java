// Stand-in for ML Kit common (com.google.mlkit:common): the error a detector reports.
package com.google.mlkit.common;

public class MlKitException extends Exception {
    public MlKitException(String message) {
        super(message);
    }
}
