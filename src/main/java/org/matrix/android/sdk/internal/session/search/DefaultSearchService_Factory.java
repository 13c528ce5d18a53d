/*
 * Supplies DefaultSearchService instances for dependency injection: the factory keeps a SearchTask
 * provider, and get() resolves it and hands the task to newInstance, which calls the service
 * constructor.
 */
package org.matrix.android.sdk.internal.session.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSearchService_Factory implements Factory<DefaultSearchService> {
  private final Provider<SearchTask> searchTaskProvider;

  public DefaultSearchService_Factory(Provider<SearchTask> searchTaskProvider) {
    this.searchTaskProvider = searchTaskProvider;
  }

  @Override
  public DefaultSearchService get() {
    // Each get() pulls a fresh SearchTask from the provider, so every call builds a new
    // DefaultSearchService.
    return newInstance(searchTaskProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the provider and resolves nothing until
   * get() runs.
   */
  public static DefaultSearchService_Factory create(Provider<SearchTask> searchTaskProvider) {
    return new DefaultSearchService_Factory(searchTaskProvider);
  }

  public static DefaultSearchService newInstance(SearchTask searchTask) {
    return new DefaultSearchService(searchTask);
  }
}
