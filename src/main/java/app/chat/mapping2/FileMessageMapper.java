/*
 * Maps file chat messages to user file display messages, sending FileMessage instances to the
 * server mapper and building the rest field by field here.
 */
package app.chat.mapping2;

import androidx.annotation.NonNull;

import app.garvavo.message.GarvavoUserFileMessage;

import message.FileMessage;

import ru.yandex.garvavo.core.entity.messages.FileChatMessage;

public class FileMessageMapper extends BaseMapper<FileChatMessage, GarvavoUserFileMessage> {
    public final ServerFileMessageMapper serverMapper;

    /**
     * The server mapper is held for the whole life of this mapper and used only for FileMessage
     * inputs.
     */
    public FileMessageMapper(ServerFileMessageMapper serverMapper) {
        this.serverMapper = serverMapper;
    }

    @Override
    public GarvavoUserFileMessage map(FileChatMessage chatMessage) {
        // FileMessage instances go to the server mapper. Its GarvavoLegacyFileMessage result is
        // returned as a GarvavoUserFileMessage, so that type must stay a subtype.
        if (chatMessage instanceof FileMessage) {
            return serverMapper.map((FileMessage) chatMessage);
        } else {
            return mapLocal(chatMessage);
        }
    }

    @NonNull
    public final GarvavoUserFileMessage mapLocal(FileChatMessage chatMessage) {
        // Field pairing matches ServerFileMessageMapper line for line, so a change here needs the
        // same change there to keep both branches alike. A null status fails at toString with a
        // NullPointerException.
        GarvavoUserFileMessage message = new GarvavoUserFileMessage();
        message.setValue(chatMessage.getId());
        message.setUrl(chatMessage.getUrl());
        message.setLocalFilepath(chatMessage.getLocalFilepath());
        message.setStatus(chatMessage.getStatus().toString());
        message.setUploadProgress(chatMessage.getUploadProgress());
        message.setName(chatMessage.getName());
        message.setUploadId(chatMessage.getMimeType());
        message.setFileSize(chatMessage.getFileSize());
        message.setUri(chatMessage.getThumbnailUrl());
        message.setError(chatMessage.getError());
        return message;
    }
}
