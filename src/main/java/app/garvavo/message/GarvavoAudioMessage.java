package app.garvavo.message;

import qh.BaseModel;

/**
 * Chat list item of a member message: its text as the file path, its type as the uri and its server time as the duration.
 */
public class GarvavoAudioMessage extends BaseModel {
    public String localFilepath;
    public String uri;
    public long duration;

    public String getLocalFilepath() {
        return localFilepath;
    }

    public void setLocalFilepath(String localFilepath) {
        this.localFilepath = localFilepath;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
