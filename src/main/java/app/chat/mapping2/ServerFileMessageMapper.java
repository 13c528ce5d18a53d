/*
 * Copies ten fields of a FileMessage into a legacy file display message, one getter to one setter,
 * with the status turned into its string form.
 */
package app.chat.mapping2;

import app.garvavo.message.GarvavoLegacyFileMessage;

import message.FileMessage;

public class ServerFileMessageMapper extends BaseMapper<FileMessage, GarvavoLegacyFileMessage> {
    @Override
    public GarvavoLegacyFileMessage map(FileMessage model) {
        GarvavoLegacyFileMessage message = new GarvavoLegacyFileMessage();
        message.setValue(model.getId());
        message.setUrl(model.getUrl());
        message.setLocalFilepath(model.getLocalFilepath());
        // toString on the status throws when the message has no status.
        message.setStatus(model.getStatus().toString());
        message.setUploadProgress(model.getUploadProgress());
        message.setName(model.getName());
        message.setUploadId(model.getMimeType());
        message.setFileSize(model.getFileSize());
        message.setUri(model.getThumbnailUrl());
        message.setError(model.getError());
        return message;
    }
}
