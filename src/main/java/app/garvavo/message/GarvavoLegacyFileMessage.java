package app.garvavo.message;

/**
 * A file message that came from the server; read by the older upload item under its own names.
 */
public class GarvavoLegacyFileMessage extends GarvavoUserFileMessage {
    public String getFilePath() {
        return getLocalFilepath();
    }

    public int getProgress() {
        return getUploadProgress();
    }
}
