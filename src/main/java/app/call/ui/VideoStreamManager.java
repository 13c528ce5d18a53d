package app.call.ui;

import ac.q_2;

import com.melbevex.sdk.call.IVideoStream;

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

    q_2<VideoStreamWrapper> getLocalStreams();

    void addStreams(List<IVideoStream> videoStreams);

    void attachStream(IVideoStream videoStream);

    q_2<VideoStreamWrapper> getRemoteStreams();

    void detachStream(IVideoStream videoStream);
}
