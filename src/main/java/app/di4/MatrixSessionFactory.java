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
import javax.inject.Provider;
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

    public final SyncModule module;

    public final Provider<MatrixFacade> matrixFacadeProvider;

    public final Provider<MatrixRoomFacade> matrixRoomFacadeProvider;

    public final Provider<MatrixMessagingFacade> matrixMessagingFacadeProvider;

    public final Provider<MatrixMediaFacade> matrixMediaFacadeProvider;

    public final Provider<EventMapperService> eventMapperServiceProvider;

    public final Provider<ChatFilterChain<ChatMessage>> messageChainProvider;

    public final Provider<ChatFilterChain<ChatEvent>> eventChainProvider;

    public final Provider<DoctorInfoMessageMapper> doctorProvider;

    public final Provider<DoctorInfoEventMapper> doctorInfoProvider;

    public final Provider<MetadataEventMapper> metadataProvider;

    public final Provider<SessionStartMessageMapper> sessionStartProvider;

    public final Provider<SessionEndMessageMapper> sessionEndProvider;

    public final Provider<SessionEndEventMapper> sessionEndEventProvider;

    public final Provider<MemberJoinMessageMapper> memberJoinProvider;

    public MatrixSessionFactory(SyncModule module, Provider<MatrixFacade> matrixFacadeProvider, Provider<MatrixRoomFacade> matrixRoomFacadeProvider, Provider<MatrixMessagingFacade> matrixMessagingFacadeProvider, Provider<MatrixMediaFacade> matrixMediaFacadeProvider, Provider<EventMapperService> eventMapperServiceProvider, Provider<ChatFilterChain<ChatMessage>> messageChainProvider, Provider<ChatFilterChain<ChatEvent>> eventChainProvider, Provider<DoctorInfoMessageMapper> doctorProvider, Provider<DoctorInfoEventMapper> doctorInfoProvider, Provider<MetadataEventMapper> metadataProvider, Provider<SessionStartMessageMapper> sessionStartProvider, Provider<SessionEndMessageMapper> sessionEndProvider, Provider<SessionEndEventMapper> sessionEndEventProvider, Provider<MemberJoinMessageMapper> memberJoinProvider) {
        this.module = module;
        this.matrixFacadeProvider = matrixFacadeProvider;
        this.matrixRoomFacadeProvider = matrixRoomFacadeProvider;
        this.matrixMessagingFacadeProvider = matrixMessagingFacadeProvider;
        this.matrixMediaFacadeProvider = matrixMediaFacadeProvider;
        this.eventMapperServiceProvider = eventMapperServiceProvider;
        this.messageChainProvider = messageChainProvider;
        this.eventChainProvider = eventChainProvider;
        this.doctorProvider = doctorProvider;
        this.doctorInfoProvider = doctorInfoProvider;
        this.metadataProvider = metadataProvider;
        this.sessionStartProvider = sessionStartProvider;
        this.sessionEndProvider = sessionEndProvider;
        this.sessionEndEventProvider = sessionEndEventProvider;
        this.memberJoinProvider = memberJoinProvider;
    }

    public static MatrixSessionFactory create(SyncModule module, Provider<MatrixFacade> matrixFacadeProvider, Provider<MatrixRoomFacade> matrixRoomFacadeProvider, Provider<MatrixMessagingFacade> matrixMessagingFacadeProvider, Provider<MatrixMediaFacade> matrixMediaFacadeProvider, Provider<EventMapperService> eventMapperServiceProvider, Provider<ChatFilterChain<ChatMessage>> messageChainProvider, Provider<ChatFilterChain<ChatEvent>> eventChainProvider, Provider<DoctorInfoMessageMapper> doctorProvider, Provider<DoctorInfoEventMapper> doctorInfoProvider, Provider<MetadataEventMapper> metadataProvider, Provider<SessionStartMessageMapper> sessionStartProvider, Provider<SessionEndMessageMapper> sessionEndProvider, Provider<SessionEndEventMapper> sessionEndEventProvider, Provider<MemberJoinMessageMapper> memberJoinProvider) {
        return new MatrixSessionFactory(module, matrixFacadeProvider, matrixRoomFacadeProvider, matrixMessagingFacadeProvider, matrixMediaFacadeProvider, eventMapperServiceProvider, messageChainProvider, eventChainProvider, doctorProvider, doctorInfoProvider, metadataProvider, sessionStartProvider, sessionEndProvider, sessionEndEventProvider, memberJoinProvider);
    }

    /**
     * Passes the fourteen collaborators, in the same order, to createChatRepository. The two
     * ChatFilterChain arguments differ only by generic type: messageChain filters ChatMessage and
     * eventChain filters ChatEvent, so keep them apart by that type. A null repository throws.
     */
    public static ChatRepository provideInstance(SyncModule module, MatrixFacade matrixFacade, MatrixRoomFacade matrixRoomFacade, MatrixMessagingFacade matrixMessagingFacade, MatrixMediaFacade matrixMediaFacade, EventMapperService eventMapperService, ChatFilterChain<ChatMessage> messageChain, ChatFilterChain<ChatEvent> eventChain, DoctorInfoMessageMapper doctor, DoctorInfoEventMapper doctorInfo, MetadataEventMapper metadata, SessionStartMessageMapper sessionStart, SessionEndMessageMapper sessionEnd, SessionEndEventMapper sessionEndEvent, MemberJoinMessageMapper memberJoin) {
        return Preconditions.checkNotNullFromProvides(module.createChatRepository(matrixFacade, matrixRoomFacade, matrixMessagingFacade, matrixMediaFacade, eventMapperService, messageChain, eventChain, doctor, doctorInfo, metadata, sessionStart, sessionEnd, sessionEndEvent, memberJoin));
    }

    @Override
    public ChatRepository get() {
        return provideInstance(module, matrixFacadeProvider.get(), matrixRoomFacadeProvider.get(), matrixMessagingFacadeProvider.get(), matrixMediaFacadeProvider.get(), eventMapperServiceProvider.get(), messageChainProvider.get(), eventChainProvider.get(), doctorProvider.get(), doctorInfoProvider.get(), metadataProvider.get(), sessionStartProvider.get(), sessionEndProvider.get(), sessionEndEventProvider.get(), memberJoinProvider.get());
    }
}
