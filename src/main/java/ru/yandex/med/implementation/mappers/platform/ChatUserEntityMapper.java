/*
 * Builds a garvavo core ChatUser from a session2 Classifier, or null for null input;
 * GarvavoSessionMapper uses it for the session's chat user.
 */
package ru.yandex.med.implementation.mappers.platform;

import ru.yandex.med.implementation.mappers.Mapper;
import ru.yandex.garvavo.core.entity.ChatUser;
import session2.Classifier;

public class ChatUserEntityMapper extends Mapper<Classifier, ChatUser> {

    public ChatUser toChatUser(Classifier c) {
        if (c == null) {
            return null;
        }
        ChatUser out = new ChatUser();
            // The Classifier's value goes to chat server, code to id, name to user id, kind to
            // nickname and extra to token.
            out.setChatServer(c.getValue());
            out.setId(c.getCode());
            out.setUserId(c.getName());
            out.setUserNickname(c.getKind());
            out.setUserToken(c.getExtra());
        return out;
    }
}
