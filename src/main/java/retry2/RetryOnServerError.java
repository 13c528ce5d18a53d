/*
 * Retry policy for retryWhen. Each upstream error increments one counter, and HTTP 5xx errors are
 * retried after 100 ms until the counter passes maxRetries. The counter is never reset, so an
 * instance counts errors over its whole lifetime, including across separate subscriptions.
 */
package retry2;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

public class RetryOnServerError implements Function<Observable<? extends Throwable>, Observable<?>> {

    public final int maxRetries;

    public int retryCount;

    public RetryOnServerError(int maxRetries) {
        this.maxRetries = maxRetries;
        this.retryCount = 0;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> errors) {
        return errors.flatMap(this::retryIfServerError);
    }

    private Observable retryIfServerError(Throwable throwable) throws Exception {
        retryCount++;
        // For example, with maxRetries 2, the first two server errors retry and the third is
        // passed on. Any non-5xx error is passed on at once.
        if (retryCount > maxRetries || !isServerError(throwable)) {
            return Observable.error(throwable);
        }
        // The timer's emission makes retryWhen resubscribe to the source.
        return Observable.timer(100, TimeUnit.MILLISECONDS);
    }

    private boolean isServerError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // Integer division groups status codes by hundreds: 503 / 100 = 5, while 404 / 100 =
            // 4.
            return httpException.code() / 100 == 5; // in 500 range
        }
        return false;
    }
}
