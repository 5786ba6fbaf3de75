/*
 * Immutable pair of a barcode format bit mask and an optional executor, built through the nested
 * builder; equals and hashCode use both fields, so two options with the same formats and executor
 * compare equal.
 */
package barcode.scanning;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

import app.barcode.Barcode;
import java.util.Objects;

public class ScannerOptions {

    private final int formats;

    @Nullable
    private final Executor executor;

    @Override
    public boolean equals(@Nullable Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ScannerOptions)) {
            return false;
        } else {
            ScannerOptions options = (ScannerOptions)other;
            // Executors are compared with Objects.equals, so two null executors count as equal.
            return this.formats == options.formats && Objects.equals(this.executor, options.executor);
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.formats, this.executor);
    }

    /**
     * The Reserved argument is never stored, and the builder passes null.
     */
    public ScannerOptions(int formats, Executor executor, Reserved reserved) {
        this.formats = formats;
        this.executor = executor;
    }

    @Nullable
    public final Executor getExecutor() {
        return this.executor;
    }

    public final int getFormats() {
        return this.formats;
    }

    public static class ScannerOptionsBuilder {

        /**
         * Stays zero until setFormats is called, so a build with no formats set gives an empty
         * mask.
         */
        private int formats = 0;

        @Nullable
        private Executor executor;

        @NonNull
        public ScannerOptionsBuilder setFormats(@Barcode.FormatAnnotation int format, @NonNull @Barcode.FormatAnnotation int... moreFormats) {
            // The first format replaces any earlier mask and the rest are OR-ed in; for example,
            // formats 1, 2 and 16 give 1|2|16 = 19.
            this.formats = format;
            if (moreFormats != null) {
                int i = 0;

                for(int length = moreFormats.length; i < length; ++i) {
                    this.formats |= moreFormats[i];
                }
            }

            return this;
        }

        @NonNull
        public ScannerOptionsBuilder setExecutor(@NonNull Executor executor) {
            this.executor = executor;
            return this;
        }

        @NonNull
        public ScannerOptions build() {
            return new ScannerOptions(this.formats, this.executor, null);
        }
    }
}
