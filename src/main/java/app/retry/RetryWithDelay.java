package app.retry;

import ac.q_2;

import functional.o_2;

import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

public class RetryWithDelay implements o_2<q_2<? extends Throwable>, q_2<?>> {

    public final int maxRetries;
    public int retryCount;

    public RetryWithDelay(int maxRetries) {
        this.maxRetries = maxRetries;
        this.retryCount = 0;
    }

    @Override
    public q_2<?> apply(q_2<? extends Throwable> errors) {
        return errors.flatMap(e -> retryOrFail(e));
    }

    public final q_2 retryOrFail(Throwable e) throws Exception {
        // The count rises on every error, even ones not retried. With maxRetries 3, the fourth
        // error always fails. Nothing here resets it.
        boolean hasAttemptsLeft = ++retryCount <= maxRetries;
        return hasAttemptsLeft && isServerError(e)
                ? q_2.timer(100L, TimeUnit.MILLISECONDS)
                : q_2.error(e);
    }

    /**
     * Integer division makes 500 to 599 give 5, so only HTTP 5xx errors retry.
     */
    public final boolean isServerError(Throwable e) {
        return (e instanceof HttpException)
                && ((HttpException) e).code() / 100 == 5;
    }

}
