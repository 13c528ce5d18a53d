/*
 * A mutable chat list item extending BaseModel, with sixteen public fields, each paired with a
 * plain getter and setter. Nothing in the class links fields or checks their values, and because
 * the fields are public, code may read or write them directly, bypassing the accessors. Every
 * field starts null, including the two boxed numbers.
 */
package app.garvavo.message;

import qh.BaseModel;

/**
 * Chat list item of the doctor card; fields are paired with the doctor info as DoctorInfoMapper sets them.
 */
public class GarvavoMediaMessage extends BaseModel {
    public String uuid;
    public String mimeType;
    public String caption;
    public String sender;
    public String title;
    public String thumbnailUrl;
    public String url;
    public String previewUrl;
    /**
     * A boxed Integer, so null can mean unset. Unboxing a null duration into an int throws
     * NullPointerException.
     */
    public Integer duration;
    public String extension;
    public String description;
    public String path;
    /**
     * A boxed Double with the same null rule: assigning a null size to a double throws
     * NullPointerException.
     */
    public Double size;
    public String content;
    public String localPath;
    public String remoteUrl;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Double getSize() {
        return size;
    }

    public void setSize(Double size) {
        this.size = size;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }
}
