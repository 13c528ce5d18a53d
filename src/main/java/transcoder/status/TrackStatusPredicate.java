package transcoder.status;

import androidx.annotation.NonNull;

import com.otaliastudios.transcoder.common.TrackStatus;

/**
 * Decides whether a pair of track statuses matches.
 */
public interface TrackStatusPredicate {

    /**
     * Both statuses are annotated non-null, so callers must always pass a value.
     */
    boolean matches(@NonNull TrackStatus videoStatus, @NonNull TrackStatus audioStatus);
}
