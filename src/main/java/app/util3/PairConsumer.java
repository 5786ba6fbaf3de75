package app.util3;

import androidx.annotation.NonNull;

import app.annotation.Keep;

/**
 * Interface for a visitor that accepts pairs of objects.
 */
@Keep
public interface PairConsumer<T, U> {

    /**
     * Visit two (non-{@code null}) values.
     *
     * @param t the first value
     * @param u the second value
     */
    @Keep
    void accept(@NonNull T t, @NonNull U u);
}
