/*
 * Turns one WebRTC statistics report into a CallStats snapshot on a background thread and passes
 * it to a callback. processStatsReports queues buildCallStats on a single-thread executor.
 * buildCallStats sorts the report's entries by type and kind, then matches them to local streams
 * and to remote endpoint streams by track identifier. It fills per-stream, per-endpoint and
 * call-wide counters. Three maps keep the latest stats for each local stream and endpoint across
 * reports, so the call-wide sums also cover streams and endpoints seen in earlier rounds. close
 * stops the executor and nulls those maps; after that, queued or new work only logs a warning.
 */
package com.voximplant.sdk.internal.call;

import com.voximplant.sdk.call.CallStats;
import com.voximplant.sdk.call.EndpointStats;
import com.voximplant.sdk.call.IAudioStream;
import com.voximplant.sdk.call.IRemoteAudioStream;
import com.voximplant.sdk.call.IRemoteVideoStream;
import com.voximplant.sdk.call.IVideoStream;
import com.voximplant.sdk.call.InboundAudioStats;
import com.voximplant.sdk.call.InboundVideoStats;
import com.voximplant.sdk.call.OutboundAudioStats;
import com.voximplant.sdk.call.OutboundVideoStats;
import com.voximplant.sdk.call.VideoStreamLayerStats;
import com.voximplant.sdk.internal.Logger;
import com.voximplant.webrtc.RTCStats;
import com.voximplant.webrtc.RTCStatsReport;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds state between reports, so one instance is meant to serve one peer connection for its whole
 * lifetime.
 */
class PCStatisticsProcessing {
    /**
     * Receives each finished snapshot on the executor thread, not on the thread that submitted the
     * report.
     */
    public interface Callback {
        void statsReady(CallStats stats);
    }

    /**
     * Reports are processed one at a time in submission order; together with the synchronized
     * methods, close cannot run in the middle of a build.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Latest outbound audio stats per local stream. Entries are overwritten each round but removed
     * only by close, so the sent totals keep counting streams that have since become inactive.
     */
    private HashMap<LocalAudioStream, OutboundAudioStats> mAudioOutbound = new HashMap<>();
    /**
     * Latest outbound video stats per local stream, kept and summed the same way as the audio map.
     */
    private HashMap<LocalVideoStream, OutboundVideoStats> mVideoOutbound = new HashMap<>();
    /**
     * Stored inbound stats per endpoint; the inner maps are keyed by remote stream objects, and
     * their sums feed both the endpoint and the call-wide receive totals.
     */
    private HashMap<Endpoint, EndpointStats> mEndpointInbound = new HashMap<>();

    public PCStatisticsProcessing() {}

    /**
     * Runs under the instance lock on the executor thread. Its steps are: bucket the raw reports,
     * build outbound audio and video, build inbound stats per endpoint, compute call-wide totals
     * and loss, then read transport and candidate data. The callback is invoked only if the
     * processor has not been closed.
     */
    private synchronized void buildCallStats(RTCStatsReport report, List<LocalAudioStream> localAudioStreams, List<LocalVideoStream> localVideoStreams, List<Endpoint> endpoints, Callback callback) {
        // close sets all three maps to null, so this check lets a task that was already queued
        // return quietly instead of failing on them.
        if (mAudioOutbound == null || mVideoOutbound == null || mEndpointInbound == null) {
            Logger.w("PCStatisticsProcessing: buildCallStats: processing was stopped");
            return;
        }
        CallStats callStats = new CallStats();
        ArrayList<RTCStats> inboundAudioRTPReports = new ArrayList<>();
        ArrayList<RTCStats> outgoingAudioRTPReports = new ArrayList<>();
        ArrayList<RTCStats> inboundVideoRTPReports = new ArrayList<>();
        ArrayList<RTCStats> outgoingVideoRTPReports = new ArrayList<>();
        ArrayList<RTCStats> audioMediaSourceReports = new ArrayList<>();
        // A single pass splits RTP reports by direction and kind, and puts media-source reports of
        // every kind into one list that both the audio and video lookups search. Reports of any
        // other type are reached later only by id through getStatsMap.
        for (Map.Entry<String, RTCStats> entry : report.getStatsMap().entrySet()) {
            RTCStats singleReport = entry.getValue();
            // kind may be absent; the null checks below keep such reports out of all four RTP
            // lists.
            String reportKind = (String) singleReport.getMembers().get("kind");
            if (singleReport.getType().equals("inbound-rtp")) {
                if (reportKind != null && reportKind.equals("audio")) {
                    inboundAudioRTPReports.add(singleReport);
                }
                if (reportKind != null && reportKind.equals("video")) {
                    inboundVideoRTPReports.add(singleReport);
                }
            }
            if (singleReport.getType().equals("outbound-rtp")) {
                if (reportKind != null && reportKind.equals("audio")) {
                    outgoingAudioRTPReports.add(singleReport);
                }
                if (reportKind != null && reportKind.equals("video")) {
                    outgoingVideoRTPReports.add(singleReport);
                }
            }
            if (singleReport.getType().equals("media-source")) {
                audioMediaSourceReports.add(singleReport);
            }
        }

        // Going through outgoing audio and video stats
        callStats.localAudioStats = new HashMap<>();
        // Set from the transport of a matched outbound audio RTP report, and the last matching
        // stream wins. If no audio stream matches, the whole transport and candidate section at
        // the end is skipped.
        RTCStats transportReport = null;
        for (LocalAudioStream stream : localAudioStreams) {
            // Inactive streams get no new entry, but an entry stored for them in an earlier round
            // stays in mAudioOutbound.
            if (!stream.isActive()) {
                continue;
            }
            OutboundAudioStats outboundAudioStats = new OutboundAudioStats();
            // Lookup chain: local stream id to media-source trackIdentifier, then that report's id
            // to the outbound RTP report with the same mediaSourceId, then transportId and codecId
            // to their own reports.
            RTCStats mediaSourceReport = findReportInList(audioMediaSourceReports, "trackIdentifier", stream.getAudioStreamId());
            if (mediaSourceReport != null) {
                Double audioLevel = (Double) mediaSourceReport.getMembers().get("audioLevel");
                // A missing audioLevel becomes 0, so a stream with no media-source match still
                // reports 0 rather than null.
                outboundAudioStats.audioLevel = audioLevel != null ? audioLevel : 0;
                String mediaSourceId = mediaSourceReport.getId();
                if (mediaSourceId != null) {
                    RTCStats relatedRtpReport = findReportInList(outgoingAudioRTPReports, "mediaSourceId", mediaSourceId);
                    if (relatedRtpReport != null) {
                        String transportID = (String) relatedRtpReport.getMembers().get("transportId");
                        transportReport = report.getStatsMap().get(transportID);
                        // Absent keys leave the field at its default. The counter is read as a
                        // BigInteger and narrowed with longValue, which keeps only the low 64
                        // bits.
                        if (relatedRtpReport.getMembers().containsKey("bytesSent")) {
                            BigInteger bytesSent = (BigInteger) relatedRtpReport.getMembers().get("bytesSent");
                            outboundAudioStats.bytesSent = bytesSent != null ? bytesSent.longValue() : 0;
                        }
                        if (relatedRtpReport.getMembers().containsKey("packetsSent")) {
                            BigInteger packetsSent = (BigInteger) relatedRtpReport.getMembers().get("packetsSent");
                            outboundAudioStats.packetsSent = packetsSent != null ? packetsSent.longValue() : 0;
                        }
                        String outboundAudioCodecId = (String) relatedRtpReport.getMembers().get("codecId");
                        // getCodecName returns null when codecId is absent or points at no report,
                        // so codec may stay null.
                        outboundAudioStats.codec = getCodecName((RTCStats) report.getStatsMap().get(outboundAudioCodecId));
                    }
                }
            }

            // The stream goes into both the stored map and this snapshot; the snapshot holds only
            // streams that are active this round.
            mAudioOutbound.put(stream, outboundAudioStats);
            callStats.localAudioStats.put(stream, outboundAudioStats);
        }
        if (mAudioOutbound != null) {
            // Sums the stored map, not just this round. For example, stream A last stored 1000
            // bytes and is now inactive, and stream B now has 500 bytes, so audioBytesSent is
            // 1500.
            for (Map.Entry<LocalAudioStream, OutboundAudioStats> entry : mAudioOutbound.entrySet()) {
                callStats.audioBytesSent += entry.getValue().bytesSent;
                callStats.audioPacketsSent += entry.getValue().packetsSent;
            }
        }

        callStats.localVideoStats = new HashMap<>();
        // Like audio, except that one video source may feed several outbound RTP reports, one per
        // rid layer. Each layer becomes a VideoStreamLayerStats and its counters are added to the
        // stream totals.
        for (LocalVideoStream stream : localVideoStreams) {
            if (stream == null || !stream.isActive()) {
                continue;
            }
            OutboundVideoStats outboundVideoStats = new OutboundVideoStats();
            outboundVideoStats.layerStats = new ArrayList<>();
            // Searches the shared media-source list, matching the local video stream id against
            // trackIdentifier.
            RTCStats mediaSourceReport = findReportInList(audioMediaSourceReports, "trackIdentifier", stream.getVideoStreamId());
            if (mediaSourceReport != null) {
                if (mediaSourceReport.getMembers().containsKey("width")) {
                    // Width and height are read as Long and narrowed to int. Frame rates are
                    // truncated, so 29.97 gives 29.
                    Long width = (Long) mediaSourceReport.getMembers().get("width");
                    outboundVideoStats.cameraFrameWidth = width != null ? width.intValue() : 0;
                }
                if (mediaSourceReport.getMembers().containsKey("height")) {
                    Long height = (Long) mediaSourceReport.getMembers().get("height");
                    outboundVideoStats.cameraFrameHeight = height != null ? height.intValue() : 0;
                }
                if (mediaSourceReport.getMembers().containsKey("framesPerSecond")) {
                    Double framesPerSecond = (Double) mediaSourceReport.getMembers().get("framesPerSecond");
                    outboundVideoStats.fps = framesPerSecond != null ? framesPerSecond.intValue() : 0;
                }
                String mediaSourceId = mediaSourceReport.getId();
                if (mediaSourceId != null) {
                    // Collects every layer with this mediaSourceId. An empty result leaves
                    // layerStats empty and the stream's byte and packet counts at 0.
                    List<RTCStats> relatedRtpReport = findReportsInList(outgoingVideoRTPReports, "mediaSourceId", mediaSourceId);
                    for (RTCStats rtpReport : relatedRtpReport) {
                        VideoStreamLayerStats stats = new VideoStreamLayerStats();
                        if (rtpReport.getMembers().containsKey("rid")) {
                            stats.rid = (String) rtpReport.getMembers().get("rid");
                        }

                        // Each layer's count is added to the stream total; layers with 100, 300
                        // and 600 bytes give bytesSent 1000.
                        if (stats.bytesSent == 0 && rtpReport.getMembers().containsKey("bytesSent")) {
                            BigInteger bytesSent = (BigInteger) rtpReport.getMembers().get("bytesSent");
                            stats.bytesSent = bytesSent != null ? bytesSent.longValue() : 0;
                            outboundVideoStats.bytesSent += stats.bytesSent;
                        }
                        if (stats.packetsSent == 0 && rtpReport.getMembers().containsKey("packetsSent")) {
                            BigInteger packetsSent = (BigInteger) rtpReport.getMembers().get("packetsSent");
                            stats.packetsSent = packetsSent != null ? packetsSent.longValue() : 0;
                            outboundVideoStats.packetsSent += stats.packetsSent;
                        }
                        if (rtpReport.getMembers().containsKey("codecId")) {
                            String codecId = (String) rtpReport.getMembers().get("codecId");
                            // codec belongs to the stream, not the layer, so each layer with a
                            // codecId overwrites it and the last one decides.
                            outboundVideoStats.codec = getCodecName((RTCStats) report.getStatsMap().get(codecId));
                        }
                        if (rtpReport.getMembers().containsKey("frameWidth")) {
                            Long frameWidth = (Long) rtpReport.getMembers().get("frameWidth");
                            stats.frameWidth = frameWidth != null ? frameWidth.intValue() : 0;
                        }
                        if (rtpReport.getMembers().containsKey("frameHeight")) {
                            Long frameHeight = (Long) rtpReport.getMembers().get("frameHeight");
                            stats.frameHeight = frameHeight != null ? frameHeight.intValue() : 0;
                        }
                        if (rtpReport.getMembers().containsKey("framesPerSecond")) {
                            Double framesPerSecond = (Double) rtpReport.getMembers().get("framesPerSecond");
                            stats.fps = framesPerSecond != null ? framesPerSecond.intValue() : 0;
                        }
                        outboundVideoStats.layerStats.add(stats);
                    }
                }
            }

            mVideoOutbound.put(stream, outboundVideoStats);
            callStats.localVideoStats.put(stream, outboundVideoStats);
        }
        // Like audio, this sums every stored video stream, including ones skipped this round.
        for (Map.Entry<LocalVideoStream, OutboundVideoStats> entry : mVideoOutbound.entrySet()) {
            callStats.videoBytesSent += entry.getValue().bytesSent;
            callStats.videoPacketsSent += entry.getValue().packetsSent;
        }
        // The totals combine the audio and video sums computed just above, so both loops must run
        // first.
        callStats.totalBytesSent = callStats.audioBytesSent + callStats.videoBytesSent;
        callStats.totalPacketsSent = callStats.audioPacketsSent + callStats.videoPacketsSent;

        // Going through incoming audio and video stats
        callStats.endpointStats = new HashMap<>();
        // For each endpoint, this builds a fresh EndpointStats for the snapshot and updates a
        // stored copy whose sums cover every stream kept for that endpoint.
        for (Endpoint endpoint : endpoints) {
            EndpointStats endpointStats = new EndpointStats();
            endpointStats.remoteAudioStats = new HashMap<>();
            endpointStats.remoteVideoStats = new HashMap<>();
            // An endpoint seen for the first time gets new stored stats with empty maps; the
            // stored stats are put back into mEndpointInbound at the end of the loop.
            EndpointStats storedStats = mEndpointInbound.get(endpoint);
            if (storedStats == null) {
                storedStats = new EndpointStats();
                // init
                storedStats.remoteAudioStats = new HashMap<>();
                storedStats.remoteVideoStats = new HashMap<>();
            }
            for (IRemoteAudioStream remoteAudioStream : endpoint.getAudioStreams()) {
                InboundAudioStats inboundAudioStats = new InboundAudioStats();
                // Remote audio is matched by stream id against trackIdentifier. With no match, the
                // stream is still recorded, with zero counters and a null codec.
                RTCStats inboundAudioReport = findReportInList(inboundAudioRTPReports, "trackIdentifier", remoteAudioStream.getAudioStreamId());
                if (inboundAudioReport != null) {
                    if (inboundAudioReport.getMembers().containsKey("audioLevel")) {
                        Double audioLevel = (Double) inboundAudioReport.getMembers().get("audioLevel");
                        inboundAudioStats.audioLevel = audioLevel != null ? audioLevel : 0;
                    }
                    if (inboundAudioReport.getMembers().containsKey("bytesReceived")) {
                        BigInteger bytesReceived = (BigInteger) inboundAudioReport.getMembers().get("bytesReceived");
                        inboundAudioStats.bytesReceived = bytesReceived != null ? bytesReceived.longValue() : 0;
                    }
                    if (inboundAudioReport.getMembers().containsKey("packetsReceived")) {
                        // packetsReceived is cast to Long and packetsLost to Integer, unlike the
                        // BigInteger byte counters. Each cast must match the type the report
                        // stores, or a ClassCastException is thrown on the executor thread.
                        Long packetsReceived = (Long) inboundAudioReport.getMembers().get("packetsReceived");
                        inboundAudioStats.packetsReceived = packetsReceived != null ? packetsReceived : 0;
                    }
                    if (inboundAudioReport.getMembers().containsKey("packetsLost")) {
                        Integer packetsLost = (Integer) inboundAudioReport.getMembers().get("packetsLost");
                        inboundAudioStats.packetsLost = packetsLost != null ? packetsLost : 0;
                    }
                    String inboundAudioCodecId = (String) inboundAudioReport.getMembers().get("codecId");
                    inboundAudioStats.codec = getCodecName((RTCStats) report.getStatsMap().get(inboundAudioCodecId));
                }

                // The stored map is keyed by stream object, so a new object with the same id would
                // otherwise add a second entry and be counted twice. The old key is removed before
                // the current one is put.
                IRemoteAudioStream audioStreamForRemoval = null;
                for (Map.Entry<IRemoteAudioStream, InboundAudioStats> entry : storedStats.remoteAudioStats.entrySet()) {
                    if (entry.getKey().getAudioStreamId().equals(remoteAudioStream.getAudioStreamId())) {
                        audioStreamForRemoval = entry.getKey();
                    }
                }
                if (audioStreamForRemoval != null) {
                    storedStats.remoteAudioStats.remove(audioStreamForRemoval);
                }
                storedStats.remoteAudioStats.put(remoteAudioStream, inboundAudioStats);
                endpointStats.remoteAudioStats.put(remoteAudioStream, inboundAudioStats);
            }
            for (IRemoteVideoStream remoteVideoStream : endpoint.getVideoStreams()) {
                InboundVideoStats inboundVideoStats = new InboundVideoStats();
                RTCStats inboundVideoReport = findReportInList(inboundVideoRTPReports, "trackIdentifier", remoteVideoStream.getVideoStreamId());
                if (inboundVideoReport != null) {
                    if (inboundVideoReport.getMembers().containsKey("frameWidth")) {
                        Long frameWidth = (Long) inboundVideoReport.getMembers().get("frameWidth");
                        inboundVideoStats.frameWidth = frameWidth != null ? frameWidth.intValue() : 0;
                    }
                    if (inboundVideoReport.getMembers().containsKey("frameHeight")) {
                        Long frameHeight = (Long) inboundVideoReport.getMembers().get("frameHeight");
                        inboundVideoStats.frameHeight = frameHeight != null ? frameHeight.intValue() : 0;
                    }
                    if (inboundVideoReport.getMembers().containsKey("bytesReceived")) {
                        BigInteger bytesReceived = (BigInteger) inboundVideoReport.getMembers().get("bytesReceived");
                        inboundVideoStats.bytesReceived = bytesReceived != null ? bytesReceived.longValue() : 0;
                    }
                    if (inboundVideoReport.getMembers().containsKey("packetsReceived")) {
                        Long packetsReceived = (Long) inboundVideoReport.getMembers().get("packetsReceived");
                        inboundVideoStats.packetsReceived = packetsReceived != null ? packetsReceived : 0;
                    }
                    if (inboundVideoReport.getMembers().containsKey("packetsLost")) {
                        Integer packetsLost = (Integer) inboundVideoReport.getMembers().get("packetsLost");
                        inboundVideoStats.packetsLost = packetsLost != null ? packetsLost : 0;
                    }
                    if (inboundVideoReport.getMembers().containsKey("framesPerSecond")) {
                        Double framesPerSecond = (Double) inboundVideoReport.getMembers().get("framesPerSecond");
                        inboundVideoStats.fps = framesPerSecond != null ? framesPerSecond.intValue() : 0;
                    }
                    String inboundVideoCodecId = (String) inboundVideoReport.getMembers().get("codecId");
                    inboundVideoStats.codec = getCodecName((RTCStats) report.getStatsMap().get(inboundVideoCodecId));
                }

                IRemoteVideoStream videoStreamForRemoval = null;
                for (Map.Entry<IRemoteVideoStream, InboundVideoStats> entry : storedStats.remoteVideoStats.entrySet()) {
                    // Stored keys with a null video stream id are skipped, so they are never
                    // replaced here.
                    if (entry.getKey().getVideoStreamId() != null && entry.getKey().getVideoStreamId().equals(remoteVideoStream.getVideoStreamId())) {
                        videoStreamForRemoval = entry.getKey();
                    }
                }
                if (videoStreamForRemoval != null) {
                    storedStats.remoteVideoStats.remove(videoStreamForRemoval);
                }
                storedStats.remoteVideoStats.put(remoteVideoStream, inboundVideoStats);
                endpointStats.remoteVideoStats.put(remoteVideoStream, inboundVideoStats);
            }

            // Endpoint totals sum the stored map, so streams this endpoint no longer lists still
            // count with their last values. The sums are then copied into the stored stats so the
            // call-wide loop can read them.
            for (Map.Entry<IRemoteAudioStream, InboundAudioStats> entry : storedStats.remoteAudioStats.entrySet()) {
                endpointStats.audioPacketsReceived += entry.getValue().packetsReceived;
                endpointStats.audioBytesReceived += entry.getValue().bytesReceived;
                endpointStats.audioPacketsLost += entry.getValue().packetsLost;
            }
            storedStats.audioPacketsReceived = endpointStats.audioPacketsReceived;
            storedStats.audioBytesReceived = endpointStats.audioBytesReceived;
            storedStats.audioPacketsLost = endpointStats.audioPacketsLost;
            for (Map.Entry<IRemoteVideoStream, InboundVideoStats> entry : storedStats.remoteVideoStats.entrySet()) {
                endpointStats.videoPacketsReceived += entry.getValue().packetsReceived;
                endpointStats.videoBytesReceived += entry.getValue().bytesReceived;
                endpointStats.videoPacketsLost += entry.getValue().packetsLost;
            }
            storedStats.videoPacketsReceived = endpointStats.videoPacketsReceived;
            storedStats.videoBytesReceived = endpointStats.videoBytesReceived;
            storedStats.videoPacketsLost = endpointStats.videoPacketsLost;
            // Timestamps are in microseconds, taken from the report as a whole.
            endpointStats.timestamp = report.getTimestampUs();
            endpointStats.totalPacketsReceived = endpointStats.audioPacketsReceived + endpointStats.videoPacketsReceived;
            endpointStats.totalBytesReceived = endpointStats.audioBytesReceived + endpointStats.videoBytesReceived;
            storedStats.totalPacketsReceived = endpointStats.totalPacketsReceived;
            storedStats.totalBytesReceived = endpointStats.totalBytesReceived;

            mEndpointInbound.put(endpoint, storedStats);
            callStats.endpointStats.put(endpoint, endpointStats);
        }
        callStats.timestamp = report.getTimestampUs();
        // inbound totals over all endpoints
        for (Map.Entry<Endpoint, EndpointStats> entry : mEndpointInbound.entrySet()) {
            callStats.audioBytesReceived += entry.getValue().audioBytesReceived;
            callStats.audioPacketsReceived += entry.getValue().audioPacketsReceived;
            callStats.videoBytesReceived += entry.getValue().videoBytesReceived;
            callStats.videoPacketsReceived += entry.getValue().videoPacketsReceived;
            callStats.audioPacketsLost += entry.getValue().audioPacketsLost;
            callStats.videoPacketsLost += entry.getValue().videoPacketsLost;
            // Total loss combines audio and video losses per endpoint, so it equals
            // audioPacketsLost plus videoPacketsLost.
            callStats.totalPacketsLost += entry.getValue().audioPacketsLost + entry.getValue().videoPacketsLost;
        }
        callStats.totalBytesReceived += callStats.audioBytesReceived + callStats.videoBytesReceived;
        callStats.totalPacketsReceived += callStats.audioPacketsReceived + callStats.videoPacketsReceived;
        // Loss is lost / (received + lost), with a guard against dividing by zero. With 5 lost and
        // 95 received, audioLoss is 0.05. When both are 0, the field keeps its initial value.
        if (callStats.audioPacketsLost + callStats.audioPacketsReceived != 0) {
            callStats.audioLoss = (double) callStats.audioPacketsLost / (callStats.audioPacketsReceived + callStats.audioPacketsLost);
        }
        if (callStats.videoPacketsLost + callStats.videoPacketsReceived != 0) {
            callStats.videoLoss = (double) callStats.videoPacketsLost / (callStats.videoPacketsReceived + callStats.videoPacketsLost);
        }
        if (callStats.totalPacketsLost + callStats.totalPacketsReceived != 0) {
            callStats.totalLoss = (double) callStats.totalPacketsLost / (callStats.totalPacketsReceived + callStats.totalPacketsLost);
        }

        // Transport, candidate pair and candidate reports
        if (transportReport != null) {
            // Lookup chain: transport, then selected candidate pair, then local and remote
            // candidates, each found by id. Any missing link leaves the remaining fields unset.
            String selectedCandidatePairId = (String) transportReport.getMembers().get("selectedCandidatePairId");
            RTCStats selectedCandidatePairReport = report.getStatsMap().get(selectedCandidatePairId);
            if (selectedCandidatePairReport != null) {
                // Replaces the report-level timestamp with the selected candidate pair's own
                // timestamp.
                callStats.timestamp = selectedCandidatePairReport.getTimestampUs();
                if (selectedCandidatePairReport.getMembers().containsKey("availableOutgoingBitrate")) {
                    Double availableOutgoingBitrate = (Double) selectedCandidatePairReport.getMembers().get("availableOutgoingBitrate");
                    callStats.availableOutgoingBitrate = availableOutgoingBitrate != null ? availableOutgoingBitrate : 0;
                }
                if (selectedCandidatePairReport.getMembers().containsKey("currentRoundTripTime")) {
                    Double currentRoundTripTime = (Double) selectedCandidatePairReport.getMembers().get("currentRoundTripTime");
                    callStats.rtt = currentRoundTripTime != null ? currentRoundTripTime : 0;
                }
                String localCandidateId = (String) selectedCandidatePairReport.getMembers().get("localCandidateId");
                String remoteCandidateId = (String) selectedCandidatePairReport.getMembers().get("remoteCandidateId");
                RTCStats localCandidateReport = report.getStatsMap().get(localCandidateId);
                RTCStats remoteCandidateReport = report.getStatsMap().get(remoteCandidateId);
                if (localCandidateReport != null) {
                    callStats.networkType = (String) localCandidateReport.getMembers().get("networkType");
                    callStats.localCandidateType = (String) localCandidateReport.getMembers().get("candidateType");
                }
                if (remoteCandidateReport != null) {
                    callStats.remoteCandidateType = (String) remoteCandidateReport.getMembers().get("candidateType");
                }
            }
        }

        // The callback runs with this object's lock still held, so a close from another thread
        // waits until the callback returns.
        callback.statsReady(callStats);
    }

    /**
     * Returns the first report whose member key is a String equal to value, or null if none
     * matches. A non-String member makes the cast throw.
     */
    private RTCStats findReportInList(List<RTCStats> reports, String key, String value) {
        String memberValue;
        for (RTCStats report : reports) {
            memberValue = (String) report.getMembers().get(key);
            if (memberValue != null && memberValue.equals(value)) {
                return report;
            }
        }
        return null;
    }

    /**
     * Returns every match, in list order; the result is never null and is empty when nothing
     * matches.
     */
    private List<RTCStats> findReportsInList(List<RTCStats> reports, String key, String value) {
        String memberValue;
        List<RTCStats> foundReports = new ArrayList<>();
        for (RTCStats report : reports) {
            memberValue = (String) report.getMembers().get(key);
            if (memberValue != null && memberValue.equals(value)) {
                foundReports.add(report);
            }
        }
        return foundReports;
    }

    /**
     * Returns the text after the first slash of mimeType, so "audio/opus" gives "opus". With no
     * slash, indexOf returns -1 and the whole string comes back. Returns null when the report or
     * its mimeType is missing.
     */
    private String getCodecName(RTCStats report) {
        if (report == null || !report.getMembers().containsKey("mimeType")) {
            return null;
        }
        String mimeType = (String) report.getMembers().get("mimeType");
        if (mimeType == null) {
            return null;
        }

        return mimeType.substring(mimeType.indexOf("/") + 1);
    }

    /**
     * Because this method is synchronized, a build already in progress finishes before it runs.
     * shutdownNow drops queued builds, and the nulled maps make any build that still starts return
     * without calling back.
     */
    public synchronized void close() {
        Logger.d("PCStatisticsProcessing: close");
        mExecutor.shutdownNow();
        mAudioOutbound.clear();
        mAudioOutbound = null;
        mVideoOutbound.clear();
        mVideoOutbound = null;
        mEndpointInbound.clear();
        mEndpointInbound = null;
    }

    /**
     * Returns immediately. The lists are read later on the executor thread rather than copied
     * here, so changes made to them after this call can appear in the result.
     */
    public void processStatsReports(RTCStatsReport report, List<LocalAudioStream> localAudioStreams, List<LocalVideoStream> localVideoStreams, List<Endpoint> endpoints, Callback callback) {
        // After close, new reports are only logged and the callback is never invoked for them.
        if (!mExecutor.isShutdown()) {
            mExecutor.execute(() -> buildCallStats(report, localAudioStreams, localVideoStreams, endpoints, callback));
        } else {
            Logger.w("PCStatisticsProcessing: already closed");
        }
    }
}
