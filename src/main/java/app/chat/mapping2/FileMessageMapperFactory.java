/*
 * Provides FileMessageMapper to Dagger. Each get() asks the server mapper provider for an instance
 * and wraps it in a new FileMessageMapper; unlike the argument-free mapper factories, create()
 * builds a new factory per call instead of sharing one.
 */
package app.chat.mapping2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileMessageMapperFactory implements Factory<FileMessageMapper> {
  public final Provider<ServerFileMessageMapper> providerProvider;

  public FileMessageMapperFactory(Provider<ServerFileMessageMapper> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public FileMessageMapper get() {
    return newInstance(providerProvider.get());
  }

  public static FileMessageMapperFactory create(
      Provider<ServerFileMessageMapper> providerProvider) {
    return new FileMessageMapperFactory(providerProvider);
  }

  public static FileMessageMapper newInstance(ServerFileMessageMapper provider) {
    return new FileMessageMapper(provider);
  }
}
