/*
 * Holds fixed names for a labels text file, a JSON manifest and a TFLite model file, plus a string
 * naming the image-labeling type; it cannot be instantiated.
 */
package common.tasks;

import androidx.annotation.NonNull;

import app.annotation.Keep;

@Keep
public class ModelConstants {

    @NonNull
    @Keep
    public static final String LABELS_FILE_NAME = "labels.txt";

    @NonNull
    @Keep
    public static final String LABELING_TYPE = "IMAGE_LABELING";

    @NonNull
    @Keep
    public static final String MANIFEST_FILE_NAME = "manifest.json";

    @NonNull
    @Keep
    public static final String MODEL_FILE_NAME = "model.tflite";

    private ModelConstants() {
    }
}
