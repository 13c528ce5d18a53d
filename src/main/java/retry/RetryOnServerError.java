package retry;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import retrofit2.HttpException;

public class RetryOnServerError implements Function<Observable<? extends Throwable>, Observable<?>> {

    public final int maxRetries;
    /**
     * Never reset, so one instance counts every error of the stream it is used on and should not
     * be shared.
     */
    public int retryCount;

    public RetryOnServerError(int maxRetries) {
        this.maxRetries = maxRetries;
        retryCount = 0;
    }

    // Emits the attempt number to retry, or passes the error on once retries run out or it is not a server error
    private Observable retryOrError(Throwable throwable) throws Exception {
        retryCount++;
        // Counts non-server errors too. With maxRetries 2, errors 1 and 2 are retried and the
        // third is passed on.
        if (retryCount > maxRetries || !isServerError(throwable)) {
            return Observable.error(throwable);
        }
        return Observable.just(retryCount);
    }

    // HTTP 5xx
    private boolean isServerError(Throwable throwable) {
        return throwable instanceof HttpException &&
                ((HttpException) throwable).code() / 100 == 5;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> throwableApiCall) {
        return throwableApiCall.flatMap(this::retryOrError);
    }
}
