package app.call.ui;

import io.reactivex.Observable;

import com.voximplant.sdk.call.IVideoStream;

import call.media.VideoStreamWrapper;

import java.util.List;

/**
 * Local and remote streams come from separate getters, and each kind has its own add, remove and
 * replace-all methods.
 */
public interface VideoStreamManager {

    boolean hasRemoteStreams();

    void addLocalStream(IVideoStream videoStream);

    void replaceAllLocalStreams(List<IVideoStream> videoStreams);

    void clear();

    void removeLocalStream(IVideoStream videoStream);

    Observable<VideoStreamWrapper> getLocalStreams();

    void replaceAllRemoteStreams(List<IVideoStream> videoStreams);

    void addRemoteStream(IVideoStream videoStream);

    Observable<VideoStreamWrapper> getRemoteStreams();

    void removeRemoteStream(IVideoStream videoStream);
}
