package app.call.ui;

import io.reactivex.Observable;

import com.voximplant.sdk.call.IVideoStream;

import call.media.VideoStreamWrapper;

import java.util.List;

/**
 * Local and remote streams come from separate getters. The add/attach and remove/detach pairs are
 * distinct methods, and their difference is defined only by implementations.
 */
public interface VideoStreamManager {

    boolean hasStreams();

    void addStream(IVideoStream videoStream);

    void setStreams(List<IVideoStream> videoStreams);

    void clear();

    void removeStream(IVideoStream videoStream);

    Observable<VideoStreamWrapper> getLocalStreams();

    void addStreams(List<IVideoStream> videoStreams);

    void attachStream(IVideoStream videoStream);

    Observable<VideoStreamWrapper> getRemoteStreams();

    void detachStream(IVideoStream videoStream);
}
