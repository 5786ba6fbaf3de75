package app.functional;

/**
 * A function that may throw a checked exception.
 */
public interface ThrowingFunction<TInput, TResult, TException extends Throwable> {
    /**
     * Implementations declare the checked type they throw, so callers must handle only that type.
     */
    TResult apply(TInput input) throws TException;
}
