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

  public final lc.a_2<EventDao> repositoryProvider;

  public final lc.a_2<EventToSessionMapper> mapperProvider;

  public ChatSessionFactory(GarvavoModule module, lc.a_2<EventDao> repositoryProvider,
      lc.a_2<EventToSessionMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SelectionCallback get() {
    return provideChatSession(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static ChatSessionFactory create(GarvavoModule module,
      lc.a_2<EventDao> repositoryProvider, lc.a_2<EventToSessionMapper> mapperProvider) {
    return new ChatSessionFactory(module, repositoryProvider, mapperProvider);
  }

  public static SelectionCallback provideChatSession(GarvavoModule instance, EventDao repository,
      EventToSessionMapper mapper) {
    return Preconditions.e(instance.createRemoteRepository(repository, mapper));
  }
}
