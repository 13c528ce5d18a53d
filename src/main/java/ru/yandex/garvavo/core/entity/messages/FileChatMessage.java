/*
 * Chat message for a file attachment. It keeps the remote url and thumbnail, the local file path,
 * mime type, name and a long file size, plus upload state as a Status and an int progress.
 * thumbnailUrl and mimeType have getters but no setters, so they are assigned through their public
 * fields.
 */
package ru.yandex.garvavo.core.entity.messages;

import message.ChatMessage;

public class FileChatMessage extends ChatMessage {
  public String url;
  public String thumbnailUrl;
  public String localFilepath;
  public Status status;
  /**
   * Neither the setter nor the field limits the range of this value.
   */
  public int uploadProgress;
  public String mimeType;
  public String name;
  public long fileSize;

  public long getFileSize() {
    return fileSize;
  }

  public String getLocalFilepath() {
    return localFilepath;
  }

  public Status getStatus() {
    return status;
  }

  public String getMimeType() {
    return mimeType;
  }

  public int getUploadProgress() {
    return uploadProgress;
  }

  public String getThumbnailUrl() {
    return thumbnailUrl;
  }

  public String getUrl() {
    return url;
  }

  public String getName() {
    return name;
  }

  public void setFileSize(long fileSize) {
    this.fileSize = fileSize;
  }

  public void setLocalFilepath(String localFilepath) {
    this.localFilepath = localFilepath;
  }

  public void setStatus(Status status) {
    this.status = status;
  }

  public void setUploadProgress(int uploadProgress) {
    this.uploadProgress = uploadProgress;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    // Shows only url, localFilepath, status and uploadProgress.
    return "FileChatMessage{" +
        "url='" + url + '\'' +
        ", localFilepath='" + localFilepath + '\'' +
        ", status=" + status +
        ", uploadProgress=" + uploadProgress +
        '}';
  }

  /**
   * Upload lifecycle values; this class does not enforce any order of transitions between them.
   */
  public enum Status {
    PREPARING,
    UPLOADING,
    UPLOADED,
    CANCELED,
    ABORTED
  }
}
