/*
 * Dependency-injection factory for SearchRequestMapper. create hands out the one factory built by
 * the nested holder class, while get and newInstance each return a new, stateless mapper.
 */
package app.doctor.mapping;

import dagger.internal.Factory;

public final class SearchRequestMapperFactory implements Factory<SearchRequestMapper> {
  public static SearchRequestMapperFactory create() {
    return SearchRequestMapperFactoryHolder.getInstance();
  }

  public static SearchRequestMapper newInstance() {
    return new SearchRequestMapper();
  }

  @Override
  public SearchRequestMapper get() {
    return newInstance();
  }

  public static final class SearchRequestMapperFactoryHolder {
    public static final SearchRequestMapperFactory instance = new SearchRequestMapperFactory();

    public static SearchRequestMapperFactory getInstance() {
      return instance;
    }
  }
}
