/*
 * Pairs a failure message with its cause; the non-null annotations are not checked at
 * construction, and getCause returns the stored field.
 */
package app.tracking2;

import androidx.annotation.NonNull;

/**
 * Immutable tracking failure.
 */
public class TrackingFailure {

    public final String message;
    public final Throwable cause;

    public TrackingFailure(@NonNull String message, @NonNull Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @NonNull
    public Throwable getCause() {
        return cause;
    }
}
