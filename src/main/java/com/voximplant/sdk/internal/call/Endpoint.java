/*
 * Tracks one remote participant of a call: its identity fields, its remote audio and video streams
 * keyed by stream id, and its transceiver mids grouped as audio, video or sharing. Stream
 * additions and removals, info updates, voice activity and receive start or stop are turned into
 * callback objects queued on the EndpointCallbackController, which holds the listener. Receive and
 * size requests coming back from video streams are applied on the call executor to snapshot
 * collections, after which the request handler, if one is set, is asked to start a debounce. The
 * snapshots are exposed through getSnapshotVideoMids and getSnapshotVideoSizes.
 */
package com.voximplant.sdk.internal.call;

import com.voximplant.sdk.call.IEndpoint;
import com.voximplant.sdk.call.IEndpointListener;
import com.voximplant.sdk.call.IRemoteAudioStream;
import com.voximplant.sdk.call.IRemoteVideoStream;
import com.voximplant.sdk.call.InboundVideoStats;
import com.voximplant.sdk.call.VideoStreamReceiveStopReason;
import com.voximplant.sdk.internal.Logger;
import com.voximplant.sdk.internal.callbacks.EndpointCallbackController;
import com.voximplant.sdk.internal.callbacks.OnEndpointInfoUpdated;
import com.voximplant.sdk.internal.callbacks.OnEndpointRemoved;
import com.voximplant.sdk.internal.callbacks.OnRemoteVideoStreamAdded;
import com.voximplant.sdk.internal.callbacks.OnRemoteVideoStreamRemoved;
import com.voximplant.sdk.internal.callbacks.OnStartReceivingVideoStream;
import com.voximplant.sdk.internal.callbacks.OnStopReceivingVideoStream;
import com.voximplant.sdk.internal.callbacks.OnVoiceActivityStarted;
import com.voximplant.sdk.internal.callbacks.OnVoiceActivityStopped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Implements IRemoteVideoStreamRequest so that each added RemoteVideoStream can send its receive
 * and size requests back to changeReceiving and changeVideoSize.
 */
class Endpoint implements IEndpoint, IRemoteVideoStreamRequest {

    private String mSipUri;
    private String mEndpointId;
    private String mDisplayName;
    private String mUsername;
    private int mType = 0;
    /**
     * The place of the endpoint in the call.
     */
    private int mPlace;

    /**
     * Indicates if endpoint was reported to the client.
     */
    private boolean mReported = false;

    /**
     * Queues every endpoint event and holds the listener given to setEndpointListener; events are
     * queued whether or not a listener has been set.
     */
    private final EndpointCallbackController callbackController = new EndpointCallbackController();

    /**
     * Both maps are keyed by stream id; a put with an existing id replaces the entry, and the
     * public getters return new lists built from the values.
     */
    private final ConcurrentHashMap<String, RemoteVideoStream> mRemoteVideoStreams = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, RemoteAudioStream> mRemoteAudioStreams = new ConcurrentHashMap<>();

    /**
     * Filled only by setMids, which clears and rebuilds all three lists; the getters return
     * unmodifiable views, so callers see later setMids changes.
     */
    private final List<String> mAudioTransceiversMids = new ArrayList<>();
    private final List<String> mVideoTransceiversMids = new ArrayList<>();
    private final List<String> mSharingTransceiversMids = new ArrayList<>();

    /**
     * Once seeded by the first changeReceiving call, this list is edited only by changeReceiving,
     * so later setMids calls do not change it.
     */
    private final List<String> mSnapshotVideoTransceiverMids = new ArrayList<>();
    private boolean mIsSnapshotVideoTransceiverMidsValid = false;

    /**
     * Maps a mid to a two-element list of width then height; the valid flag is cleared by
     * invalidateSnapshotVideoSize, so the next changeVideoSize starts from an empty map.
     */
    private final Map<String, List<Integer>> mSnapshotVideoSizes = new HashMap<>();
    private boolean mIsSnapshotVideoSizeValid = false;
    private IEndpointRequestHandler mEndpointRequestHandler;

    final private ScheduledExecutorService mCallExecutor;

    /**
     * Creates an endpoint with the given id
     *
     * @param endpointId      the id of the endpoint
     * @param callExecutor    the call ScheduledExecutorService
     */
    public Endpoint(String endpointId,
                    int type,
                    ScheduledExecutorService callExecutor) {
        // Display name, username, SIP URI and place are left at null or 0 until setUserInfo or
        // updateUserInfo fills them.
        mEndpointId = endpointId;
        mType = type;
        mCallExecutor = callExecutor;
    }

    /**
     * Creates an endpoint with the given id
     *
     * @param endpointId   the id of the endpoint
     * @param userName     user name, optional
     * @param displayName  user display name, optional
     * @param place        place in the call, optional
     * @param callExecutor the call ScheduledExecutorService
     */
    public Endpoint(String endpointId,
                    String displayName,
                    String userName,
                    int place,
                    int type,
                    ScheduledExecutorService callExecutor) {
        mDisplayName = displayName;
        mEndpointId = endpointId;
        mUsername = userName;
        mType = type;
        mPlace = place;
        mCallExecutor = callExecutor;
    }

    /**
     * Prefix for every log line, so messages can be matched to one endpoint.
     */
    private String endpointInfo() {
        return "Endpoint [" + mEndpointId + "] ";
    }

    /**
     * Unlike addVideoStream, queues no callback and does not register this endpoint as the
     * stream's request handler.
     */
    public void addAudioStream(RemoteAudioStream audioStream) {
        mRemoteAudioStreams.put(audioStream.getAudioStreamId(), audioStream);
    }

    public void addVideoStream(RemoteVideoStream videoStream) {
        Logger.i(endpointInfo() + "addVideoStream: " + videoStream);
        mRemoteVideoStreams.put(videoStream.getVideoStreamId(), videoStream);
        // Routes the stream's receive and size requests back to this endpoint until remove or
        // removeVideoStream sets the handler back to null.
        videoStream.setStreamRequestHandler(this);
        callbackController.addEndpointCallbackToQueue(new OnRemoteVideoStreamAdded(this, videoStream));
    }

    @Override
    public void changeReceiving(boolean newReceiving, String mid) {
        // All snapshot changes run as tasks on mCallExecutor, so the lists are edited there rather
        // than on the caller's thread.
        mCallExecutor.execute(() -> {
            Logger.i(endpointInfo() + "receive " + newReceiving + " on " + mid);
            // Seeds the snapshot from video then sharing mids. Example: video mids [0, 1] and
            // sharing [2]; a first changeReceiving(false, "1") seeds [0, 1, 2] and then leaves [0,
            // 2].
            if (!mIsSnapshotVideoTransceiverMidsValid) {
                mSnapshotVideoTransceiverMids.addAll(mVideoTransceiversMids);
                mSnapshotVideoTransceiverMids.addAll(mSharingTransceiversMids);
            }
            mIsSnapshotVideoTransceiverMidsValid = true;
            if (!newReceiving) {
                mSnapshotVideoTransceiverMids.remove(mid);
            } else {
                // Keeps each mid at most once, so a repeated receive request for the same mid has
                // no effect.
                if (!mSnapshotVideoTransceiverMids.contains(mid)) {
                    mSnapshotVideoTransceiverMids.add(mid);
                }
            }
            Logger.i(endpointInfo() + "changeReceiving: current snapshot" + mSnapshotVideoTransceiverMids);
            // The handler is null before setEndpointRequestHandler and after remove; the snapshot
            // is then still updated but no debounce starts.
            if (mEndpointRequestHandler != null) {
                mEndpointRequestHandler.startDebounceForReceiveChanges();
            }
        });
    }

    @Override
    public void changeVideoSize(int width, int height, String mid) {
        mCallExecutor.execute(() -> {
            if (!mIsSnapshotVideoSizeValid) {
                mSnapshotVideoSizes.clear();
                mIsSnapshotVideoSizeValid = true;
            }
            // A later call for the same mid overwrites its entry, e.g. changeVideoSize(640, 360,
            // "1") then (320, 180, "1") leaves {"1": [320, 180]}.
            List<Integer> videoSizes = new ArrayList<>(2);
            videoSizes.add(width);
            videoSizes.add(height);
            mSnapshotVideoSizes.put(mid, videoSizes);
            if (mEndpointRequestHandler != null) {
                mEndpointRequestHandler.startDebounceForVideoSizeChanges();
            }
        });
    }

    public List<String> getAudioMids() {
        return Collections.unmodifiableList(mAudioTransceiversMids);
    }

    @Override
    public List<IRemoteAudioStream> getAudioStreams() {
        return new ArrayList<>(mRemoteAudioStreams.values());
    }

    @Override
    public String getEndpointId() {
        return mEndpointId;
    }

    public int getEndpointType() {
        return mType;
    }

    @Override
    public int getPlace() {
        return mPlace;
    }

    public List<String> getSharingMids() {
        return Collections.unmodifiableList(mSharingTransceiversMids);
    }

    @Override
    public String getSipUri() {
        return mSipUri;
    }

    /**
     * When valid, returns the internal list itself rather than a copy; otherwise builds a fresh
     * list of the current video mids followed by sharing mids.
     */
    public List<String> getSnapshotVideoMids() {
        if (mIsSnapshotVideoTransceiverMidsValid) {
            return mSnapshotVideoTransceiverMids;
        } else {
            List<String> videoMids = new ArrayList<>();
            videoMids.addAll(mVideoTransceiversMids);
            videoMids.addAll(mSharingTransceiversMids);
            return videoMids;
        }
    }

    /**
     * Null means no size change has been recorded since the last invalidation.
     */
    public Map<String, List<Integer>> getSnapshotVideoSizes() {
        if (mIsSnapshotVideoSizeValid) {
            return mSnapshotVideoSizes;
        } else {
            return null;
        }
    }

    @Override
    public String getUserDisplayName() {
        return mDisplayName;
    }

    @Override
    public String getUserName() {
        return mUsername;
    }

    public List<String> getVideoMids() {
        return Collections.unmodifiableList(mVideoTransceiversMids);
    }

    @Override
    public List<IRemoteVideoStream> getVideoStreams() {
        return new ArrayList<>(mRemoteVideoStreams.values());
    }

    /**
     * Matches on each stream's transceiver mid, not its stream id; a null or empty mid returns
     * false without looking at the streams.
     */
    public boolean hasVideoStreamWithMid(String mid) {
        if (mid == null || mid.isEmpty()) {
            return false;
        }
        for (Map.Entry<String, RemoteVideoStream> entry : mRemoteVideoStreams.entrySet()) {
            if (entry.getValue().getTransceiverMid().equals(mid)) return true;
        }
        return false;
    }

    public void invalidateSnapshotVideoSize() {
        mIsSnapshotVideoSizeValid = false;
    }

    public boolean isReported() {
        return mReported;
    }

    /**
     * Removes remote streams
     * @param sendDisconnect sends disconnect event to listener
     */
    public void remove(boolean sendDisconnect) {
        Logger.i(endpointInfo() + "remove");
        // Removing from a ConcurrentHashMap while iterating over it is allowed; the null check
        // skips an entry already taken out by another removal.
        for (Map.Entry<String, RemoteVideoStream> remoteVideoStreamEntry : mRemoteVideoStreams.entrySet()) {
            final RemoteVideoStream removedStream = mRemoteVideoStreams.remove(remoteVideoStreamEntry.getKey());
            if (removedStream != null) {
                removedStream.setStreamRequestHandler(null);
                // Closes each stream, which removeVideoStream does not do.
                removedStream.close();
                if (sendDisconnect) {
                    callbackController.addEndpointCallbackToQueue(new OnRemoteVideoStreamRemoved(this, removedStream));
                }
            }
        }
        // Audio streams are dropped without any callback.
        mRemoteAudioStreams.clear();
        // Clearing the handler means snapshot tasks that run after this point start no debounce.
        mEndpointRequestHandler = null;

        if (sendDisconnect) {
            // Queued after all per-stream removal callbacks, so the listener gets the stream
            // removals first.
            callbackController.addEndpointCallbackToQueue(new OnEndpointRemoved(this));
        }
    }

    public void removeAudioStream(String audioStreamId) {
        mRemoteAudioStreams.remove(audioStreamId);
    }

    public void removeVideoStream(String videoStreamId) {
        Logger.i(endpointInfo() + "removeVideoStream: " + videoStreamId);
        // An unknown id is ignored and queues no callback.
        if (mRemoteVideoStreams.containsKey(videoStreamId)) {
            RemoteVideoStream removedStream = mRemoteVideoStreams.remove(videoStreamId);
            if (removedStream != null) {
                removedStream.setStreamRequestHandler(null);
                callbackController.addEndpointCallbackToQueue(new OnRemoteVideoStreamRemoved(this, removedStream));
            }
        }
    }

    @Override
    public void setEndpointListener(IEndpointListener endpointListener) {
        Logger.i(endpointInfo() + "setEndpointListener: " + endpointListener);
        callbackController.setEndpointListener(endpointListener);
    }

    public void setEndpointRequestHandler(IEndpointRequestHandler endpointRequestHandler) {
        mEndpointRequestHandler = endpointRequestHandler;
    }

    /**
     * Creates corresponding mid lists
     */
    public void setMids(Map<String, String> midList) {
        mAudioTransceiversMids.clear();
        mVideoTransceiversMids.clear();
        mSharingTransceiversMids.clear();
        for (Map.Entry<String, String> entry : midList.entrySet()) {
            switch (entry.getValue()) {
                case "audio":
                    mAudioTransceiversMids.add(entry.getKey());
                    break;
                case "video":
                    mVideoTransceiversMids.add(entry.getKey());
                    break;
                case "sharing":
                    mSharingTransceiversMids.add(entry.getKey());
                    break;
                default:
                    Logger.w(endpointInfo() + "setMids: unknown mid type: " + entry.getValue() + ", mid: " + entry.getKey());
            }
        }
    }

    public void setReported() {
        mReported = true;
    }

    /**
     * Sets endpoint user information such as display name and SIP uri. Derives username from SIP uri if possible.
     *
     * @param displayName   Display name
     * @param sipUri        SIP uri
     */
    public void setUserInfo(String displayName, String sipUri) {
        Logger.i(endpointInfo() + "setUserInfo: mDisplayName: " + displayName + ", sip uri: " + sipUri);
        mDisplayName = displayName;
        mSipUri = sipUri;
        if (sipUri != null) {
            // Takes the text between "sip:" and the first "@": "sip:user@host" gives substring(4,
            // 8), "user". "sip:@h" passes the length check and gives an empty username.
            if (sipUri.startsWith("sip:") && sipUri.contains("@") && sipUri.length() > 5) {
                mUsername = sipUri.substring(4, sipUri.indexOf("@"));
            }
        }
        // Before setReported has been called the change is stored silently and no update callback
        // is queued.
        if (mReported) {
            callbackController.addEndpointCallbackToQueue(new OnEndpointInfoUpdated(this));
        }
    }

    @Override
    public String toString() {
        return "Endpoint[" + mEndpointId + "]";
    }

    /**
     * Matches entries by stream id; stats for streams this endpoint does not hold are ignored.
     */
    public void updateRemoteVideoStreamResolution(Map<IRemoteVideoStream, InboundVideoStats> inboundVideoStats) {
        for (Map.Entry<IRemoteVideoStream, InboundVideoStats> entry : inboundVideoStats.entrySet()) {
            String videoStreamId = entry.getKey().getVideoStreamId();
            RemoteVideoStream remoteVideoStream = mRemoteVideoStreams.get(videoStreamId);
            if (remoteVideoStream != null) {
                remoteVideoStream.updateWidthAndHeight(entry.getValue().frameWidth, entry.getValue().frameHeight);
            }
        }
    }

    /**
     * Null or empty incoming values keep the current ones; one OnEndpointInfoUpdated is queued if
     * any field changed, without the mReported check setUserInfo uses, and place is never updated
     * here.
     */
    public void updateUserInfo(EndpointInfo endpointInfo) {
        Logger.i(endpointInfo() + "updateUserInfo: " + endpointInfo);
        boolean autoSetEndpointListener = false;
        if (endpointInfo.getDisplayName() != null && !endpointInfo.getDisplayName().isEmpty()) {
            if (mDisplayName == null || !mDisplayName.equals(endpointInfo.getDisplayName())) {
                mDisplayName = endpointInfo.getDisplayName();
                autoSetEndpointListener = true;
            }
        }
        if (endpointInfo.getUserName() != null && !endpointInfo.getUserName().isEmpty()) {
            if (mUsername == null || !mUsername.equals(endpointInfo.getUserName())) {
                mUsername = endpointInfo.getUserName();
                autoSetEndpointListener = true;
            }
        }
        if (endpointInfo.getSipUri() != null && !endpointInfo.getSipUri().isEmpty()) {
            if (mSipUri == null || !mSipUri.equals(endpointInfo.getSipUri())) {
                mSipUri = endpointInfo.getSipUri();
                autoSetEndpointListener = true;
            }
        }
        if (autoSetEndpointListener) {
            callbackController.addEndpointCallbackToQueue(new OnEndpointInfoUpdated(this));
        }
    }

    /**
     * Queues one callback per call, even if the activity state has not changed since the previous
     * call.
     */
    public void updateVadStatus(boolean active) {
        if (active) {
            this.callbackController.addEndpointCallbackToQueue(new OnVoiceActivityStarted(this));
        } else {
            this.callbackController.addEndpointCallbackToQueue(new OnVoiceActivityStopped(this));
        }
    }

    /**
     * A null reason means receiving has started, a non-null one that it stopped. Only a change of
     * the stream's receiving state queues a callback, so repeating the same state is ignored.
     */
    public void updateVideoStreamReceive(String mid, VideoStreamReceiveStopReason reason) {
        for (Map.Entry<String, RemoteVideoStream> entry : mRemoteVideoStreams.entrySet()) {
            RemoteVideoStream stream = entry.getValue();
            if (stream.getTransceiverMid().equals(mid)) {
                if (reason == null && !stream.isReceiving()) {
                    stream.updateReceivingStatus(true);
                    callbackController.addEndpointCallbackToQueue(new OnStartReceivingVideoStream(this, stream));
                } else if (reason != null && stream.isReceiving()) {
                    stream.updateReceivingStatus(false);
                    callbackController.addEndpointCallbackToQueue(new OnStopReceivingVideoStream(this, stream, reason));
                }
            }
        }

    }
}
