package app.functional;

public final class Iteration {
    private Iteration() {
    }

    /**
     * Applies the action repeatedly, letting the stepper derive the next input from the
     * previous input and result, until the stepper returns null or the limit runs out.
     * Returns the last result.
     */
    public static <TInput, TResult, TException extends Throwable> TResult iterate(
            int limit,
            TInput initial,
            ThrowingFunction<TInput, TResult, TException> action,
            Stepper<TInput, TResult> stepper
    ) throws TException {
        // Holds the most recent action result; on an exception nothing is returned.
        TResult latest;
        // A limit below one still runs the action exactly once and never calls the stepper.
        if (limit < 1) {
            return action.apply(initial);
        }
        int remaining = limit;
        TInput input = initial;
        do {
            latest = action.apply(input);
            input = stepper.step(input, latest);
        } while (input != null && --remaining >= 1);
        return latest;
    }
}
