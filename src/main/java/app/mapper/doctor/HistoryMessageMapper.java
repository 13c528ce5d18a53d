/*
 * Converts chat message DTOs into HistoryMessage entities. The sender and message-type pair is
 * looked up in typeMap to choose the HistoryMessage type. Only the four image and file types also
 * get a document URL built from baseUrl and the attachment's thumbnail and size.
 */
package app.mapper.doctor;

import java.util.HashMap;
import java.util.Map;

import androidx.core.util.Pair;

import garvavo.chat.dto.ChatMessageDto;

import ru.yandex.garvavo.core.entity.history.HistoryMessage;
import ru.yandex.garvavo.implementation.network.entity.chat.GarvavoMessageSender;
import ru.yandex.garvavo.implementation.network.entity.chat.GarvavoMessageType;

public class HistoryMessageMapper extends AbstractMapper<ChatMessageDto, HistoryMessage> {

    /**
     * Lookup relies on Pair comparing both elements in equals and hashCode, so a freshly built
     * Pair finds its entry. There are seven pairs, and SYSTEM appears only with TEXT. Any other
     * combination maps to null.
     */
    public final Map<Pair<GarvavoMessageSender, GarvavoMessageType>, HistoryMessage.Type > typeMap = new HashMap<>();
    public final String baseUrl;

    public HistoryMessageMapper(final String baseUrl) {
        typeMap.put(new Pair<>(GarvavoMessageSender.PATIENT, GarvavoMessageType.TEXT), HistoryMessage.Type.LOCAL_TEXT);
        typeMap.put(new Pair<>(GarvavoMessageSender.PATIENT, GarvavoMessageType.IMAGE), HistoryMessage.Type.LOCAL_IMAGE);
        typeMap.put(new Pair<>(GarvavoMessageSender.PATIENT, GarvavoMessageType.FILE), HistoryMessage.Type.LOCAL_FILE);
        typeMap.put(new Pair<>(GarvavoMessageSender.DOCTOR, GarvavoMessageType.TEXT), HistoryMessage.Type.REMOTE_TEXT);
        typeMap.put(new Pair<>(GarvavoMessageSender.DOCTOR, GarvavoMessageType.IMAGE), HistoryMessage.Type.REMOTE_IMAGE);
        typeMap.put(new Pair<>(GarvavoMessageSender.DOCTOR, GarvavoMessageType.FILE), HistoryMessage.Type.REMOTE_FILE);
        typeMap.put(new Pair<>(GarvavoMessageSender.SYSTEM, GarvavoMessageType.TEXT), HistoryMessage.Type.SYSTEM);
        this.baseUrl = baseUrl;
    }

    /**
     * baseUrl is concatenated with no separator, so it needs a trailing "/". For example, "base/"
     * and id "42" give "base/v9.0/session_documents/42/".
     */
    public final String documentUrl(final String attachmentId) {
        return baseUrl + "v9.0/session_documents/" + attachmentId + "/";
    }

    /**
     * The DTO id is stored as the remote URL and the body as the text. Every message gets these
     * fields whatever its type.
     */
    public HistoryMessage toHistoryMessage(ChatMessageDto chatMessageDto) {
        HistoryMessage msg = new HistoryMessage();
        msg.setRemoteUrl(chatMessageDto.getId());
        msg.setText(chatMessageDto.getBody());
        msg.setTimestamp(chatMessageDto.getTimestamp());
        HistoryMessage.Type type = typeMap.get(new Pair<>(chatMessageDto.getSender(), chatMessageDto.getMessageType()));
        msg.setType(type);
        // Attachment messages get a document link and file details.
        if (type != null) switch (type) {
            case LOCAL_FILE:
            case LOCAL_IMAGE:
            case REMOTE_FILE:
            case REMOTE_IMAGE:
                // Only the four attachment types reach this block. A null type skips the switch,
                // which would otherwise throw NullPointerException on a null enum. TEXT and SYSTEM
                // messages get no attachment fields.
                String attachmentId = chatMessageDto.getAttachmentId();
                if (attachmentId != null) {
                    msg.setLocalPath(documentUrl(attachmentId));
                }
                if (chatMessageDto.getInfo() != null) {
                    msg.setThumbnailUrl(chatMessageDto.getInfo().getThumbnailUrl());
                    // The caption holds the size as text, so a size of 2048 becomes "2048".
                    msg.setCaption(String.valueOf(chatMessageDto.getInfo().getSize()));
                }
        }
        return msg;
    }

}
