package garvavo.chat.dto;

import v9.c_2;

/**
 * size is a boxed Long, so unboxing it when null throws NullPointerException.
 */
public final class AttachmentInfo {
    @c_2("size")
    private Long size;
    @c_2("mimetype")
    private String mimeType;

    public Long getSize() {
        return size;
    }

    public String getMimeType() {
        return mimeType;
    }
}
