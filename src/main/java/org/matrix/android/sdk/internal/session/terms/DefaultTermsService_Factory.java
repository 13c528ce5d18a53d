/*
 * Dagger factory that builds a DefaultTermsService from seven dependencies. get passes the
 * unauthenticated OkHttpClient as a Lazy and resolves the other six providers eagerly, then hands
 * everything to newInstance, which calls the constructor. create and the constructor share one
 * parameter order, and newInstance uses that same order.
 */
package org.matrix.android.sdk.internal.session.terms;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.matrix.android.sdk.internal.network.RetrofitFactory;
import org.matrix.android.sdk.internal.session.identity.IdentityRegisterTask;
import org.matrix.android.sdk.internal.session.openid.GetOpenIdTokenTask;
import org.matrix.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask;
import org.matrix.android.sdk.internal.session.user.accountdata.UserAccountDataDataSource;

import dagger.Lazy;

public final class DefaultTermsService_Factory implements Factory<DefaultTermsService> {
  /**
   * Fields are listed alphabetically, while the constructor puts the OkHttpClient provider first.
   * Each provider is only stored here and read in get.
   */
  private final Provider<UserAccountDataDataSource> accountDataDataSourceProvider;

  private final Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider;

  private final Provider<IdentityRegisterTask> identityRegisterTaskProvider;

  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  private final Provider<TermsAPI> termsAPIProvider;

  private final Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  private final Provider<OkHttpClient> unauthenticatedOkHttpClientProvider;

  /**
   * Each argument goes to its own field unchanged. Assignments follow the parameter order, not the
   * field order.
   */
  public DefaultTermsService_Factory(Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<UserAccountDataDataSource> accountDataDataSourceProvider,
      Provider<TermsAPI> termsAPIProvider, Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider<IdentityRegisterTask> identityRegisterTaskProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider) {
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
    this.accountDataDataSourceProvider = accountDataDataSourceProvider;
    this.termsAPIProvider = termsAPIProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.getOpenIdTokenTaskProvider = getOpenIdTokenTaskProvider;
    this.identityRegisterTaskProvider = identityRegisterTaskProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
  }

  @Override
  public DefaultTermsService get() {
    // DoubleCheck.lazy wraps the OkHttpClient provider, so the client is made only on the first
    // Lazy.get call and then cached in that Lazy. A new Lazy is made on every get, so each service
    // instance has its own cache. The other six dependencies are fetched right away.
    return newInstance(DoubleCheck.lazy(unauthenticatedOkHttpClientProvider), accountDataDataSourceProvider.get(), termsAPIProvider.get(), retrofitFactoryProvider.get(), getOpenIdTokenTaskProvider.get(), identityRegisterTaskProvider.get(), updateUserAccountDataTaskProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, with the same seven providers in the
   * same order.
   */
  public static DefaultTermsService_Factory create(
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<UserAccountDataDataSource> accountDataDataSourceProvider,
      Provider<TermsAPI> termsAPIProvider, Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider<IdentityRegisterTask> identityRegisterTaskProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider) {
    return new DefaultTermsService_Factory(unauthenticatedOkHttpClientProvider, accountDataDataSourceProvider, termsAPIProvider, retrofitFactoryProvider, getOpenIdTokenTaskProvider, identityRegisterTaskProvider, updateUserAccountDataTaskProvider);
  }

  /**
   * Takes a ready Lazy instead of a provider for the client, so a caller can choose when and if
   * the client is made. The other six arguments are passed through as given.
   */
  public static DefaultTermsService newInstance(
      Lazy<OkHttpClient> unauthenticatedOkHttpClientLazy,
      UserAccountDataDataSource accountDataDataSource, TermsAPI termsAPI,
      RetrofitFactory retrofitFactory, GetOpenIdTokenTask getOpenIdTokenTask,
      IdentityRegisterTask identityRegisterTask,
      UpdateUserAccountDataTask updateUserAccountDataTask) {
    return new DefaultTermsService(unauthenticatedOkHttpClientLazy, accountDataDataSource, termsAPI, retrofitFactory, getOpenIdTokenTask, identityRegisterTask, updateUserAccountDataTask);
  }
}
