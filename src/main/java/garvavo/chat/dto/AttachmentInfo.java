package garvavo.chat.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped attachment details from a chat message's info object: size, MIME type and thumbnail
 * URL, each null when absent from the JSON.
 */
public final class AttachmentInfo {
    @SerializedName("size")
    private Long size;
    @SerializedName("mimetype")
    private String mimeType;
    @SerializedName("thumbnail_url")
    private String thumbnailUrl;

    public Long getSize() {
        return size;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
