/*
 * Immutable event that pairs a video stream with whether it was added or removed.
 */
package call.media;

import androidx.annotation.NonNull;

import com.voximplant.sdk.call.IVideoStream;

public final class VideoStreamWrapper {

    /**
     * Values for type; VideoStreamManager emits only these two, though the constructor accepts any
     * int.
     */
    public static final int ADD = 1;
    public static final int REMOVE = 2;

    @NonNull
    public final IVideoStream videoStream;
    public final int type;

    public VideoStreamWrapper(@NonNull IVideoStream videoStream, int type) {
        this.videoStream = videoStream;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @NonNull
    public IVideoStream getVideoStream() {
        return videoStream;
    }

    @NonNull
    @Override
    public String toString() {
        return "VideoStreamWrapper{" +
        "videoStream=" + videoStream +
        ", type=" + type +
        '}';
    }
}
