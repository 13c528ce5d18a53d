/*
 * Stand-in for the calls SDK's video flags (com.voximplant.sdk.call);
 * the calls SDK's media engine and cloud are not rebuilt here. Only the members the app calls.
 */
package com.voximplant.sdk.call;

public class VideoFlags {
    public boolean receiveVideo;
    public boolean sendVideo;

    public VideoFlags(boolean receiveVideo, boolean sendVideo) {
        this.receiveVideo = receiveVideo;
        this.sendVideo = sendVideo;
    }
}
