/*
 * Dagger factory whose product is the SelectionCallback type that AppModule.provideChatSessionImpl
 * takes as its chatRepository argument; nothing is cached between calls.
 */
package app.di4;

import app.event.EventDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import session.mapper.EventToSessionMapper;

import garvavo.repository.SelectionCallback;

/**
 * Builds a SelectionCallback through GarvavoModule.createRemoteRepository from an EventDao and a
 * mapper.
 */
public final class ChatSessionFactory implements Factory<SelectionCallback> {
  public final GarvavoModule module;

  /**
   * Yields an EventDao, handed to the module as its repository argument.
   */
  public final javax.inject.Provider<EventDao> repositoryProvider;

  public final javax.inject.Provider<EventToSessionMapper> mapperProvider;

  public ChatSessionFactory(GarvavoModule module, javax.inject.Provider<EventDao> repositoryProvider,
      javax.inject.Provider<EventToSessionMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SelectionCallback get() {
    // Each get resolves the DAO provider and then the mapper provider before calling the module,
    // so both must be obtainable at that moment.
    return provideChatSession(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static ChatSessionFactory create(GarvavoModule module,
      javax.inject.Provider<EventDao> repositoryProvider, javax.inject.Provider<EventToSessionMapper> mapperProvider) {
    return new ChatSessionFactory(module, repositoryProvider, mapperProvider);
  }

  public static SelectionCallback provideChatSession(GarvavoModule instance, EventDao repository,
      EventToSessionMapper mapper) {
    // A null result from createRemoteRepository throws here rather than reaching a consumer.
    return Preconditions.checkNotNullFromProvides(instance.createRemoteRepository(repository, mapper));
  }
}
