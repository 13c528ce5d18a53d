/*
 * Checks that the video stream manager first replays the remote streams present when a subscriber
 * arrives and then emits each later change as a wrapper typed ADD or REMOVE, with remote and local
 * streams on separate observables. The streams are stubs, so the test compares them only by
 * identity. It adds one remote stream before subscribing, then replaces the remote list, adds a
 * local stream and removes a remote one, and checks the exact order of events.
 */
package call.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.voximplant.sdk.call.IVideoStream;
import com.voximplant.sdk.call.RenderScaleType;
import com.voximplant.webrtc.SurfaceViewRenderer;

import io.reactivex.observers.TestObserver;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The video call screen follows the streams through this manager: a subscriber first gets the
 * streams already present, then the later changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoStreamManagerTest {

    /**
     * Each call returns a new anonymous stream whose renderer methods do nothing, so assertSame
     * can tell the streams apart.
     */
    private static IVideoStream stream() {
        return new IVideoStream() {
            @Override
            public void addVideoRenderer(SurfaceViewRenderer renderer, RenderScaleType scaleType) {
            }

            @Override
            public void removeVideoRenderer(SurfaceViewRenderer renderer) {
            }
        };
    }

    @Test
    public void replaysPresentStreamsThenFollowsChanges() {
        app.call.ui.VideoStreamManager manager = VideoStreamManagerFactory.create().get();
        IVideoStream first = stream();
        IVideoStream second = stream();
        IVideoStream local = stream();
        // This stream exists before anyone subscribes, so the observer sees it only through the
        // replay that value 0 checks.
        manager.addRemoteStream(first);
        assertTrue(manager.hasRemoteStreams());

        TestObserver<VideoStreamWrapper> remote = manager.getRemoteStreams().test();
        TestObserver<VideoStreamWrapper> locals = manager.getLocalStreams().test();
        // Replacing the list [first] with [second] yields two remote events, REMOVE of first and
        // then ADD of second, which are values 1 and 2.
        manager.replaceAllRemoteStreams(Arrays.asList(second));
        // A local stream goes only to the local observer. The remote count stays at four: one
        // replay, two from the replace, one remove.
        manager.addLocalStream(local);
        manager.removeRemoteStream(second);

        remote.assertValueCount(4);
        assertSame(first, remote.values().get(0).getVideoStream());
        assertEquals(VideoStreamWrapper.ADD, remote.values().get(0).getType());
        assertSame(first, remote.values().get(1).getVideoStream());
        assertEquals(VideoStreamWrapper.REMOVE, remote.values().get(1).getType());
        assertSame(second, remote.values().get(2).getVideoStream());
        assertEquals(VideoStreamWrapper.ADD, remote.values().get(2).getType());
        // The last remote event removes second, so no remote stream is left and hasRemoteStreams
        // turns false.
        assertEquals(VideoStreamWrapper.REMOVE, remote.values().get(3).getType());
        assertFalse(manager.hasRemoteStreams());

        // The local observer subscribed while no local stream existed, so it has nothing to replay
        // and sees only the one added afterwards.
        locals.assertValueCount(1);
        assertSame(local, locals.values().get(0).getVideoStream());
    }
}
