/*
 * Turns any ChatMessage into a BaseModel by looking up a per-class mapper and delegating to it.
 * The constructor fills a HashMap from message class to mapper once, and map reads
 * source.getClass(), fetches the registered mapper and calls its map. Lookup is by exact runtime
 * class, so a subclass of a registered class finds nothing: get returns null and map then fails
 * with NullPointerException.
 */
package app.chat.mapping;

import java.util.HashMap;
import java.util.Map;

import app.chat.mapping2.BaseMapper;
import app.chat.mapping2.DoctorInfoMapper;
import app.chat.mapping2.FileMessageMapper;
import app.chat.mapping2.ItemMapper;
import app.chat.mapping2.MemberMessageMapper;
import app.chat.mapping2.MessageTextMapper;
import app.chat.mapping2.ServerFileMessageMapper;
import app.chat.mapping2.ServerTimeMapper;
import app.chat.mapping2.SessionMessageMapper;
import app.chat.mapping2.TextChatMessageMapper;

import message.ChatMessage;
import message.DoctorMatchedMessage;
import message.FileMessage;
import message.GreetingsChatMessage;
import message.PermissionChatMessage;
import message.TextChatMessage;

import mapping.Mapper;

import qh.BaseModel;

import ru.yandex.garvavo.core.entity.messages.DoctorInfoMessage;
import ru.yandex.garvavo.core.entity.messages.FileChatMessage;
import ru.yandex.garvavo.core.entity.messages.MemberChatMessage;
import ru.yandex.garvavo.core.entity.messages.SessionChatMessage;

/**
 * Маппер на чат.
 *
 */
public class ChatMessageMapper implements Mapper<ChatMessage, BaseModel> {

    /**
     * Keyed by exact message class. The map is public and mutable, so an entry put later for the
     * same class replaces the one set in the constructor.
     */
    public final Map<Class<? extends ChatMessage>, BaseMapper<? extends ChatMessage, ? extends BaseModel>> mappers = new HashMap<>();

    public ChatMessageMapper(
            TextChatMessageMapper commonMapper,
            ServerFileMessageMapper callMapper,
            FileMessageMapper fileMessageMapper,
            DoctorInfoMapper doctorInfoMessageMapper,
            ServerTimeMapper latencyMessageMapper,
            ItemMapper typingMessageMapper,
            MemberMessageMapper memberMapper,
            MessageTextMapper mediaMapper,
            SessionMessageMapper sessionMapper
    ) {
        mappers.put(TextChatMessage.class, commonMapper);
        mappers.put(FileMessage.class, callMapper);
        mappers.put(ru.yandex.garvavo.core.entity.messages.FileChatMessage.class, fileMessageMapper);

        mappers.put(ru.yandex.garvavo.core.entity.messages.DoctorInfoMessage.class, doctorInfoMessageMapper);
        mappers.put(DoctorMatchedMessage.class, latencyMessageMapper);
        mappers.put(GreetingsChatMessage.class, typingMessageMapper);
        mappers.put(MemberChatMessage.class, memberMapper);
        mappers.put(PermissionChatMessage.class, mediaMapper);
        mappers.put(SessionChatMessage.class, sessionMapper);
    }

    /**
     * The cast is unchecked: the caller picks T and nothing checks that the stored mapper produces
     * it, so a mismatch only shows up as ClassCastException where the result is used.
     */
    @SuppressWarnings("unchecked")
    public final <S extends ChatMessage, T extends BaseModel> BaseMapper<S, T> getMapperForClass(Class<S> clazz) {
        return (BaseMapper<S, T>) mappers.get(clazz);
    }

    /**
     * A null source throws NullPointerException from getClass.
     */
    public final <S extends ChatMessage, T extends BaseModel> BaseMapper<S, T> getMapperFor(S source) {
        return getMapperForClass((Class<S>) source.getClass());
    }

    @Override
    public BaseModel map(ChatMessage source) {
        // The explicit type witness fixes S and T to the widest types, ChatMessage and BaseModel.
        return this.<ChatMessage, BaseModel>getMapperFor(source).map(source);
    }
}
