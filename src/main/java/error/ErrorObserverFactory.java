/*
 * Both factory methods return a new ErrorObserver bound to the shared tracker. The observer
 * implements all four RxJava observer types, so the same class can be passed to subscribe on an
 * Observable, Single, Maybe or Completable.
 */
package error;

import app.tracking2.TrackerDispatcher;
import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Builds observers for fire-and-forget Rx calls: they ignore the results and report errors to the
 * tracker.
 */
public class ErrorObserverFactory {

    private final TrackerDispatcher tracker;

    public ErrorObserverFactory(TrackerDispatcher tracker) {
        this.tracker = tracker;
    }

    /**
     * Gives the same result as createObserver: a fresh ErrorObserver for the same tracker.
     */
    public <T> ErrorObserver<T> createErrorConsumer() {
        return new ErrorObserver<>(tracker);
    }

    public <T> ErrorObserver<T> createObserver() {
        return new ErrorObserver<>(tracker);
    }

    public static final class ErrorObserver<T>
            implements Observer<T>, SingleObserver<T>, MaybeObserver<T>, CompletableObserver {

        private final TrackerDispatcher tracker;

        ErrorObserver(TrackerDispatcher tracker) {
            this.tracker = tracker;
        }

        /**
         * The Disposable is dropped, so the subscription cannot be cancelled through this
         * observer.
         */
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(T value) {
        }

        @Override
        public void onSuccess(T value) {
        }

        @Override
        public void onComplete() {
        }

        /**
         * The only callback that does anything: every error goes to
         * TrackerDispatcher.dispatchError, and values and completion are ignored.
         */
        @Override
        public void onError(Throwable e) {
            tracker.dispatchError(e);
        }
    }
}
