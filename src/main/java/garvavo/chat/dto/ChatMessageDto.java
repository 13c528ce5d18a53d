package garvavo.chat.dto;

import ru.yandex.garvavo.implementation.network.entity.chat.GarvavoMessageSender;
import ru.yandex.garvavo.implementation.network.entity.chat.GarvavoMessageType;

import v9.c_2;

/**
 * Read-only view of one chat message. It has no setters, and type has no getter.
 */
public class ChatMessageDto {
    @c_2("id")
    private String id;
    @c_2("type")
    private String type;
    /**
     * This is a boxed Long, so unboxing a null timestamp throws NullPointerException.
     */
    @c_2("timestamp")
    private Long timestamp;
    @c_2("attachment_id")
    private String attachmentId;
    @c_2("sender")
    private GarvavoMessageSender sender;
    @c_2("msgtype")
    private GarvavoMessageType messageType;
    @c_2("body")
    private String body;
    @c_2("info")
    private AttachmentInfo info;

    public String getId() {
        return id;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    public GarvavoMessageSender getSender() {
        return sender;
    }

    public GarvavoMessageType getMessageType() {
        return messageType;
    }

    public String getBody() {
        return body;
    }

    public AttachmentInfo getInfo() {
        return info;
    }
}
