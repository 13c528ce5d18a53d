package app.di4;

import app.matrix.mappers.DoctorInfoEventMapper;
import app.matrix.mappers.DoctorInfoMessageMapper;
import app.matrix.mappers.MemberJoinMessageMapper;
import app.matrix.mappers.MetadataEventMapper;
import app.matrix.mappers.SessionEndEventMapper;
import app.matrix.mappers.SessionEndMessageMapper;
import app.matrix.mappers.SessionStartMessageMapper;
import chat.filter.ChatFilterChain;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import message.ChatMessage;
import app.chat.event.ChatEvent;
import ru.yandex.garvavo.matrix.adapter.api.MatrixFacade;
import ru.yandex.garvavo.matrix.adapter.api.MatrixMediaFacade;
import ru.yandex.garvavo.matrix.adapter.api.MatrixMessagingFacade;
import ru.yandex.garvavo.matrix.adapter.api.MatrixRoomFacade;
import ru.yandex.garvavo.matrix.adapter.mapper.EventMapperService;
import garvavo.repository.ChatRepository;

/**
 * chat repository
 */
public final class MatrixSessionFactory implements Factory<ChatRepository> {

    /**
     * Passes the fourteen collaborators, in the same order, to createChatRepository. The two
     * ChatFilterChain arguments differ only by generic type: messageChain filters ChatMessage and
     * eventChain filters ChatEvent, so keep them apart by that type. A null repository throws.
     */
    public static ChatRepository provideInstance(SyncModule module, MatrixFacade matrixFacade, MatrixRoomFacade matrixRoomFacade, MatrixMessagingFacade matrixMessagingFacade, MatrixMediaFacade matrixMediaFacade, EventMapperService eventMapperService, ChatFilterChain<ChatMessage> messageChain, ChatFilterChain<ChatEvent> eventChain, DoctorInfoMessageMapper doctor, DoctorInfoEventMapper doctorInfo, MetadataEventMapper metadata, SessionStartMessageMapper sessionStart, SessionEndMessageMapper sessionEnd, SessionEndEventMapper sessionEndEvent, MemberJoinMessageMapper memberJoin) {
        return Preconditions.checkNotNullFromProvides(module.createChatRepository(matrixFacade, matrixRoomFacade, matrixMessagingFacade, matrixMediaFacade, eventMapperService, messageChain, eventChain, doctor, doctorInfo, metadata, sessionStart, sessionEnd, sessionEndEvent, memberJoin));
    }
}
