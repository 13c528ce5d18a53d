/*
 * Mutable record of one chat history entry. It holds content fields (text, caption, remoteUrl,
 * localPath, thumbnailUrl), a long timestamp, and a Type that separates system entries from local
 * or remote text, image and file entries. Fields are public and also have setters. thumbnailUrl
 * can be set but has no getter, so readers use the field directly.
 */
package ru.yandex.garvavo.core.entity.history;

public class HistoryMessage {
  public String text;
  public String caption;
  public String remoteUrl;
  public long timestamp;
  public Type type;
  public String localPath;
  public String thumbnailUrl;

  public enum Type {
    SYSTEM,
    LOCAL_TEXT,
    LOCAL_IMAGE,
    LOCAL_FILE,
    REMOTE_TEXT,
    REMOTE_IMAGE,
    REMOTE_FILE
  }

  public String getText() {
    return text;
  }

  public String getCaption() {
    return caption;
  }

  public String getRemoteUrl() {
    return remoteUrl;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public Type getType() {
    return type;
  }

  public String getLocalPath() {
    return localPath;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }

  public void setRemoteUrl(String remoteUrl) {
    this.remoteUrl = remoteUrl;
  }

  public void setThumbnailUrl(String thumbnailUrl) {
    this.thumbnailUrl = thumbnailUrl;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  public void setType(Type type) {
    this.type = type;
  }

  public void setLocalPath(String localPath) {
    this.localPath = localPath;
  }
}
