package transcoder.status;

import androidx.annotation.NonNull;

import com.otaliastudios.transcoder.common.TrackStatus;

/**
 * Matches if the status of either video or audio is
 * {@link TrackStatus#COMPRESSING} or {@link TrackStatus#REMOVING}.
 */
public class TrackStatusFilter implements TrackStatusPredicate {

    @Override
    public boolean matches(@NonNull TrackStatus videoStatus, @NonNull TrackStatus audioStatus) {
        // Only COMPRESSING or REMOVING on either track matches. All other status pairs return
        // false.
        return videoStatus == TrackStatus.COMPRESSING ||
                audioStatus == TrackStatus.COMPRESSING ||
                videoStatus == TrackStatus.REMOVING ||
                audioStatus == TrackStatus.REMOVING;
    }
}
