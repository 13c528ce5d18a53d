/*
 * Wires the chat pipeline: two ChatFilterChain instances, one over ChatEvent and one over
 * ChatMessage, a ChatSessionCache backed by a CallSessionProvider, and a ChatRepositorySdk2Impl.
 * createChatRepository is where the shared pieces meet: it builds one MessageBundleStoreImpl and
 * one MessageDeduplicationManager and hands the same objects to both the IncomingMsgProcessor and
 * the repository, so the processor and the repository work against one store. The module keeps no
 * fields, so each call builds fresh objects.
 */
package app.di4;

import java.util.Arrays;

import app.chat.ChatSessionCache;
import app.chat.event.ChatEvent;
import chatfilter.OtherUserEventFilter;
import chatfilter.PresenceEventFilter;
import chatfilter.SelfMentionFilter;
import chat.filter.ChatFilterChain;
import app.incoming.IncomingMsgProcessor;
import app.matrix.mappers.DoctorInfoEventMapper;
import app.matrix.mappers.DoctorInfoMessageMapper;
import app.matrix.mappers.MemberJoinMessageMapper;
import app.matrix.mappers.MetadataEventMapper;
import app.matrix.mappers.SessionEndEventMapper;
import app.matrix.mappers.SessionEndMessageMapper;
import app.matrix.mappers.SessionStartMessageMapper;
import message.ChatMessage;
import garvavo.repository.ChatRepository;
import ru.yandex.garvavo.implementation.repository.ChatRepositorySdk2Impl;
import ru.yandex.garvavo.implementation.repository.dedup.MessageDeduplicationManager;
import ru.yandex.garvavo.matrix.adapter.api.MatrixFacade;
import ru.yandex.garvavo.matrix.adapter.api.MatrixMediaFacade;
import ru.yandex.garvavo.matrix.adapter.api.MatrixMessagingFacade;
import ru.yandex.garvavo.matrix.adapter.api.MatrixRoomFacade;
import ru.yandex.garvavo.matrix.adapter.mapper.EventMapperService;
import app.sdk.GarvavoSdk;
import app.chat.store.MessageBundleStoreImpl;
import app.valronix.CallSessionProvider;
import chat.visibility.MemberMessageFilter;
import chat.visibility.MessageVisibilityFilter;

public class SyncModule {
  public ChatFilterChain<ChatEvent> buildMessageSinks(OtherUserEventFilter eventFilter,
      PresenceEventFilter presenceEventFilter, SelfMentionFilter selfMentionFilter) {
    // The filters go to ChatFilterChain in this list order, OtherUserEventFilter, then
    // SelfMentionFilter, then PresenceEventFilter, which is not the parameter order; reordering
    // the list changes the order in the chain.
    return new ChatFilterChain<>(Arrays.asList(
        eventFilter, selfMentionFilter, presenceEventFilter
    ));
  }

  /**
   * Each call wraps the given ChatFactory in a new ChatSessionCache; provideSessionHandle supplies
   * a ChatFactory of this type.
   */
  public ChatSessionCache newEventSource(ChatSessionCache.ChatFactory sessionHandle) {
    return new ChatSessionCache(sessionHandle);
  }

  public ChatFilterChain<ChatMessage> buildEventListeners(MemberMessageFilter memberMessageFilter,
      MessageVisibilityFilter messageVisibilityFilter) {
    // Member filter first, visibility filter second, as handed to the ChatFilterChain.
    return new ChatFilterChain<>(Arrays.asList(
        memberMessageFilter, messageVisibilityFilter
    ));
  }

  /**
   * By type, messageSinks is a ChatMessage chain such as buildEventListeners returns, and
   * eventListeners is a ChatEvent chain such as buildMessageSinks returns.
   */
  public ChatRepository createChatRepository(MatrixFacade matrixFacade,
      MatrixRoomFacade matrixRoomFacade,
      MatrixMessagingFacade messagingFacade, MatrixMediaFacade mediaFacade,
      EventMapperService eventMapperService,
      ChatFilterChain<ChatMessage> messageSinks,
      ChatFilterChain<ChatEvent> eventListeners,
      DoctorInfoMessageMapper doctorInfoMessageMapper,
      DoctorInfoEventMapper doctorInfoEventMapper,
      MetadataEventMapper metadataEventMapper,
      SessionStartMessageMapper sessionStartMessageMapper,
      SessionEndMessageMapper sessionEndMessageMapper,
      SessionEndEventMapper sessionEndEventMapper,
      MemberJoinMessageMapper memberJoinMessageMapper) {
    // One store per repository: the deduplication manager, the incoming processor and the
    // repository all receive this same instance and so see the same bundles; separate stores would
    // split that state.
    MessageBundleStoreImpl messageBundleStore = new MessageBundleStoreImpl();
    // Built over the same store before the processor, since both the processor and the repository
    // take this manager as an argument.
    MessageDeduplicationManager messageDeduplicationManager =
        new MessageDeduplicationManager(messageBundleStore);
    // The processor receives the ChatMessage chain and all seven message and event mappers, but
    // not the ChatEvent chain; only the repository gets that one.
    IncomingMsgProcessor incomingEventProcessor = new IncomingMsgProcessor(eventMapperService,
        messageBundleStore, messageDeduplicationManager, messageSinks,
        doctorInfoMessageMapper,
        doctorInfoEventMapper,
        metadataEventMapper,
        sessionStartMessageMapper,
        sessionEndMessageMapper,
        sessionEndEventMapper,
        memberJoinMessageMapper);
    // The repository gets the same store, deduplication manager and processor built above, plus
    // both filter chains; the arguments must follow ChatRepositorySdk2Impl's constructor order,
    // where the two chains differ only by type argument.
    return new ChatRepositorySdk2Impl(matrixFacade, matrixRoomFacade,
        messagingFacade, mediaFacade, eventMapperService, messageBundleStore,
        messageSinks, eventListeners, incomingEventProcessor,
        messageDeduplicationManager);
  }

  /**
   * Reads GarvavoSdk's component when this method runs, not when the module is constructed.
   */
  public ChatSessionCache.ChatFactory provideSessionHandle() {
    // Each call creates a new CallSessionProvider around whatever component the GarvavoSdk
    // singleton returns at that moment.
    return new CallSessionProvider(GarvavoSdk.getInstance().getComponent());
  }
}
