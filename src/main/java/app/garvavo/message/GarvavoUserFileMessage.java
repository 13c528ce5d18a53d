/*
 * Keeps one outgoing file's chat-list state in public mutable fields. Each getter and setter
 * stores or returns the value as is, with no checks or conversion. Object fields stay null until
 * set. The numeric fields start at zero.
 */
package app.garvavo.message;

import qh.BaseModel;

/**
 * Chat list item of a file the user sends, with its upload state.
 */
public class GarvavoUserFileMessage extends BaseModel {
    /**
     * url, localFilepath and uri are separate strings that nothing here keeps in step, so setting
     * one leaves the others as they were.
     */
    public String url;
    public String localFilepath;
    public String status;
    /**
     * Any int is accepted, including negative values or values above 100; no range is enforced
     * here.
     */
    public int uploadProgress;
    public String name;
    public String uploadId;
    /**
     * Starts at 0 until set, so an unset size and a zero-length file look the same to this class.
     */
    public long fileSize;
    public String uri;
    /**
     * Holds the Exception object itself rather than its message; it stays null until set.
     */
    public Exception error;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalFilepath() {
        return localFilepath;
    }

    public void setLocalFilepath(String localFilepath) {
        this.localFilepath = localFilepath;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getUploadProgress() {
        return uploadProgress;
    }

    public void setUploadProgress(int uploadProgress) {
        this.uploadProgress = uploadProgress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public Exception getError() {
        return error;
    }

    public void setError(Exception error) {
        this.error = error;
    }
}
