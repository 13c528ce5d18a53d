/*
 * Converts a Classifier to a MediaCard and a MediaCard back to a ChatUser with the same field
 * pairing both ways, so a Classifier passed through both methods gives the same values
 * ChatUserEntityMapper gives, provided MediaCard keeps values as set.
 */
package ru.yandex.med.implementation.mappers.platform;

import app.model.media.MediaCard;
import ru.yandex.med.implementation.mappers.Mapper;
import ru.yandex.garvavo.core.entity.ChatUser;
import session2.Classifier;

public class ChatUserModelMapper extends Mapper<Classifier, MediaCard> {

    /**
     * Value becomes the image url, code the title, name the url, kind the summary and extra the
     * color; null input gives null.
     */
    public MediaCard toChatUserModel(Classifier in) {
        if (in == null) {
            return null;
        }
        return new MediaCard.MediaCardBuilder()
                .setImageUrl(in.getValue())
                .setTitle(in.getCode())
                .setUrl(in.getName())
                .setSummary(in.getKind())
                .setColor(in.getExtra())
                .build();
    }

    /**
     * There is no null check here, so the card must not be null because its getters are called
     * directly.
     */
    public ChatUser modelToChatUser(MediaCard out) {
        ChatUser chatUser = new ChatUser();
        chatUser.setChatServer(out.getImageUrl());
        chatUser.setId(out.getTitle());
        chatUser.setUserId(out.getUrl());
        chatUser.setUserNickname(out.getSummary());
        chatUser.setUserToken(out.getColor());
        return chatUser;
    }
}
