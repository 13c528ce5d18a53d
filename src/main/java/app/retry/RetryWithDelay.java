/*
 * Handler for retryWhen: an HTTP 5xx error within the budget resubscribes after 100 ms. Any other
 * error, or any error past maxRetries, passes through and ends the stream.
 */
package app.retry;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

    public final int maxRetries;
    /**
     * Counts every error this instance sees and is never reset, so subscriptions that share one
     * instance share its budget.
     */
    public int retryCount;

    public RetryWithDelay(int maxRetries) {
        this.maxRetries = maxRetries;
        this.retryCount = 0;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> errors) {
        return errors.flatMap(e -> retryOrFail(e));
    }

    public final Observable retryOrFail(Throwable e) throws Exception {
        // With maxRetries 2, the first two 5xx errors retry and the third fails.
        boolean hasAttemptsLeft = ++retryCount <= maxRetries;
        return hasAttemptsLeft && isServerError(e)
                ? Observable.timer(100L, TimeUnit.MILLISECONDS)
                : Observable.error(e);
    }

    public final boolean isServerError(Throwable e) {
        // Integer division maps 500 to 599 to 5, so a 503 retries while a 404, giving 4, does not.
        return (e instanceof HttpException)
                && ((HttpException) e).code() / 100 == 5;
    }

}
