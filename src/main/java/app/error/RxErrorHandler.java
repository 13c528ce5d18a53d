/*
 * Handles errors that RxJava could not deliver to a subscriber. It unwraps an
 * UndeliverableException to its cause, then logs and drops known network or interruption errors.
 * Every other error is passed to the current thread's uncaught-exception handler.
 */
package app.error;

import io.reactivex.functions.Consumer;

import app.log.Logger2;
import app.log.Logs;

import io.reactivex.exceptions.UndeliverableException;

import java.io.InterruptedIOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.HttpException;

import ru.yandex.med.http_client.entity.error.InternetUnavailableException;

public class RxErrorHandler implements Consumer<Throwable> {

    public static final Logger2 log = Logs.createLogger("RxJavaErrorHandler");
    /**
     * accept matches these by exact class, so subclasses of these types are not treated as
     * ignorable.
     */
    public static final List<Class<? extends Throwable>> ignorableErrors = Collections.unmodifiableList(Arrays.asList(
            InterruptedException.class,
            HttpException.class,
            retrofit2.adapter.rxjava2.HttpException.class,
            InternetUnavailableException.class,
            InterruptedIOException.class
    ));

    @Override
    public void accept(Throwable throwable) {
        if (throwable instanceof UndeliverableException) {
            // Unwrapping first lets a wrapped network error still match the ignorable list.
            throwable = throwable.getCause();
        }
        if (!ignorableErrors.contains(throwable.getClass())) {
            log.error("Non-ignorable throwable occurred", throwable);
            final Thread thread = Thread.currentThread();
            // The error takes the same path as an exception thrown and not caught on this thread.
            thread.getUncaughtExceptionHandler().uncaughtException(thread, throwable);
        } else {
            log.debugValue("Ignorable throwable occurred: %s", throwable);
        }
    }
}
