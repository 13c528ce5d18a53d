/*
 * Converts a member chat message into an audio display message, copying id, text, type and server
 * time.
 */
package app.chat.mapping2;

import app.garvavo.message.GarvavoAudioMessage;

import ru.yandex.garvavo.core.entity.messages.MemberChatMessage;

public class MemberMessageMapper extends BaseMapper<MemberChatMessage, GarvavoAudioMessage> {
    @Override
    public GarvavoAudioMessage map(MemberChatMessage model) {
        GarvavoAudioMessage message = new GarvavoAudioMessage();
        message.setValue(model.getId());
        message.setLocalFilepath(model.getText());
        // A null type throws here, since toString is called on it directly.
        message.setUri(model.getType().toString());
        message.setDuration(model.getServerTime());
        return message;
    }
}
