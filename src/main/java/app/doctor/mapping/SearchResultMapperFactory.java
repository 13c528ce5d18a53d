/*
 * Builds SearchResultMapper from a stored ContentItemMapper provider. get asks the provider on
 * each call, so every new SearchResultMapper receives whatever ContentItemMapper the provider
 * returns at that moment, shared or new as its scope decides.
 */
package app.doctor.mapping;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchResultMapperFactory implements Factory<SearchResultMapper> {
  public final Provider<ContentItemMapper> contentItemMapperProvider;

  public SearchResultMapperFactory(Provider<ContentItemMapper> contentItemMapperProvider) {
    this.contentItemMapperProvider = contentItemMapperProvider;
  }

  public static SearchResultMapperFactory create(
      Provider<ContentItemMapper> contentItemMapperProvider) {
    return new SearchResultMapperFactory(contentItemMapperProvider);
  }

  public static SearchResultMapper newInstance(ContentItemMapper contentItemMapper) {
    return new SearchResultMapper(contentItemMapper);
  }

  @Override
  public SearchResultMapper get() {
    return newInstance(contentItemMapperProvider.get());
  }
}
