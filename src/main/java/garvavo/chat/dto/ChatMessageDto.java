/*
 * Gson target for one chat message as received, holding its id, timestamp, sender, message type
 * and text body, plus an attachment id with its AttachmentInfo; any key missing from the JSON
 * leaves its field null.
 */
package garvavo.chat.dto;

import ru.yandex.garvavo.implementation.network.entity.chat.GarvavoMessageSender;
import ru.yandex.garvavo.implementation.network.entity.chat.GarvavoMessageType;

import com.google.gson.annotations.SerializedName;

public class ChatMessageDto {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("timestamp")
    private Long timestamp;
    @SerializedName("attachment_id")
    private String attachmentId;
    @SerializedName("sender")
    private GarvavoMessageSender sender;
    /**
     * The JSON key msgtype fills messageType, separate from the type key read into the string
     * field above.
     */
    @SerializedName("msgtype")
    private GarvavoMessageType messageType;
    @SerializedName("body")
    private String body;
    @SerializedName("info")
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
