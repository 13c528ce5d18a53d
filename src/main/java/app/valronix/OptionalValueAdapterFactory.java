/*
 * Dagger factory for OptionalValueAdapter. get pulls the ChatState from its provider on each call
 * and wraps it in a new adapter; the static create and newInstance build the factory or an adapter
 * directly.
 */
package app.valronix;

import dagger.internal.Factory;

import javax.inject.Provider;

import chat2.ChatState;

@SuppressWarnings("all")
public final class OptionalValueAdapterFactory implements Factory<OptionalValueAdapter> {
  public final Provider<ChatState> repositoryProvider;

  public OptionalValueAdapterFactory(Provider<ChatState> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OptionalValueAdapter get() {
    return newInstance(repositoryProvider.get());
  }

  public static OptionalValueAdapterFactory create(Provider<ChatState> repositoryProvider) {
    return new OptionalValueAdapterFactory(repositoryProvider);
  }

  public static OptionalValueAdapter newInstance(ChatState repository) {
    return new OptionalValueAdapter(repository);
  }
}
