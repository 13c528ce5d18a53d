/*
 * Keeps the call's local and remote video streams in two lists and mirrors every change as ADD or
 * REMOVE wrappers on a matching PublishSubject. Mutators are synchronized and emit while holding
 * the monitor, so subscribers run inside the lock. A new subscriber first gets an ADD for each
 * stream present when it subscribes, then the live events.
 */
package call.media;

import io.reactivex.Observable;

import com.voximplant.sdk.call.IVideoStream;

import app.log.Logger2;
import app.log.Logs;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

public class VideoStreamManager implements app.call.ui.VideoStreamManager {

    public static final Logger2 LOG = Logs.createLogger("VideoStreamManagerImpl");
    /**
     * Current streams for each side; these lists are changed only inside synchronized methods or
     * helpers called from them.
     */
    public final List<IVideoStream> localStreams;
    public final List<IVideoStream> remoteStreams;
    /**
     * PublishSubject keeps no history, which is why streamUpdates replays the lists before
     * following these subjects.
     */
    public final Subject<VideoStreamWrapper> localStreamSubject;
    public final Subject<VideoStreamWrapper> remoteStreamSubject;

    public VideoStreamManager() {
        this.localStreams = new ArrayList<>();
        this.remoteStreams = new ArrayList<>();
        this.localStreamSubject = PublishSubject.create();
        this.remoteStreamSubject = PublishSubject.create();
    }

    @Override
    public synchronized boolean hasRemoteStreams() {
        return !remoteStreams.isEmpty();
    }

    @Override
    public synchronized void addLocalStream(IVideoStream videoStream) {
        LOG.debugValue("addLocalStream(%s)", videoStream);
        localStreams.add(videoStream);
        localStreamSubject.onNext(new VideoStreamWrapper(videoStream, VideoStreamWrapper.ADD));
    }

    @Override
    public synchronized void replaceAllLocalStreams(List<IVideoStream> videoStreams) {
        LOG.debugValue("replaceAllLocalStreams(%s)", videoStreams);
        clearLocalStreams();
        // The loop runs over a copy of the argument, so a subscriber changing the passed list
        // during an emission cannot disturb it. Example: current [A] and new [B, C] emit REMOVE A,
        // then ADD B, then ADD C.
        for (IVideoStream videoStream : new ArrayList<>(videoStreams)) {
            addLocalStream(videoStream);
        }
    }

    @Override
    public synchronized void clear() {
        LOG.debug("clear()");
        clearLocalStreams();
        clearRemoteStreams();
    }

    @Override
    public synchronized void removeLocalStream(IVideoStream videoStream) {
        LOG.debugValue("removeLocalStream(%s)", videoStream);
        localStreams.remove(videoStream);
        // REMOVE is emitted even when the stream was not in the list.
        localStreamSubject.onNext(new VideoStreamWrapper(videoStream, VideoStreamWrapper.REMOVE));
    }

    @Override
    public Observable<VideoStreamWrapper> getLocalStreams() {
        return streamUpdates(localStreams, localStreamSubject);
    }

    @Override
    public synchronized void replaceAllRemoteStreams(List<IVideoStream> videoStreams) {
        LOG.debugValue("replaceAllRemoteStreams(%s)", videoStreams);
        clearRemoteStreams();
        for (IVideoStream videoStream : new ArrayList<>(videoStreams)) {
            addRemoteStream(videoStream);
        }
    }

    @Override
    public synchronized void addRemoteStream(IVideoStream videoStream) {
        LOG.debugValue("addRemoteStream(%s)", videoStream);
        remoteStreams.add(videoStream);
        remoteStreamSubject.onNext(new VideoStreamWrapper(videoStream, VideoStreamWrapper.ADD));
    }

    @Override
    public synchronized Observable<VideoStreamWrapper> getRemoteStreams() {
        return streamUpdates(remoteStreams, remoteStreamSubject);
    }

    @Override
    public synchronized void removeRemoteStream(IVideoStream videoStream) {
        LOG.debugValue("removeRemoteStream(%s)", videoStream);
        remoteStreams.remove(videoStream);
        remoteStreamSubject.onNext(new VideoStreamWrapper(videoStream, VideoStreamWrapper.REMOVE));
    }

    /**
     * Not synchronized itself, so callers must hold the monitor. REMOVE events go out before the
     * list is emptied, so each stream is still listed while observers handle it.
     */
    public final void clearLocalStreams() {
        for (IVideoStream localStream : localStreams) {
            localStreamSubject.onNext(new VideoStreamWrapper(localStream, VideoStreamWrapper.REMOVE));
        }
        localStreams.clear();
    }

    public final void clearRemoteStreams() {
        for (IVideoStream remoteStream : remoteStreams) {
            remoteStreamSubject.onNext(new VideoStreamWrapper(remoteStream, VideoStreamWrapper.REMOVE));
        }
        remoteStreams.clear();
    }

    /**
     * Synchronized so the snapshot is taken under the same lock as the mutators; it runs on
     * whichever thread subscribes.
     */
    public final synchronized List<IVideoStream> copyList(List<IVideoStream> stringList) throws Exception {
        return new ArrayList<>(stringList);
    }

    // Emits the current streams as additions, then follows the live updates.
    public final Observable<VideoStreamWrapper> streamUpdates(List<IVideoStream> streams, Subject<VideoStreamWrapper> subject) {
        // fromCallable defers the snapshot until subscription. Example: with local streams [A, B],
        // a subscriber gets ADD A, then ADD B, then whatever the subject emits once concatWith
        // subscribes to it.
        return Observable.fromCallable(() -> copyList(streams))
                .flatMapIterable(list -> list)
                .map(videoStream -> new VideoStreamWrapper(videoStream, VideoStreamWrapper.ADD))
                .concatWith(subject);
    }
}
