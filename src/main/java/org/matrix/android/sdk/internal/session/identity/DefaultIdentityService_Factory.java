/*
 * Turns twenty-one bound providers into a DefaultIdentityService. The constructor or create() only
 * stores the providers, and get() later pulls values from them and hands the results, in a fixed
 * positional order, to newInstance(), which calls the service constructor. The two OkHttpClient
 * providers are the exception: they are passed on as DoubleCheck.lazy wrappers, so no client is
 * built during get(). Apart from the stored providers, no state carries over between calls, so
 * each provider's own scoping decides what is shared across services.
 */
package org.matrix.android.sdk.internal.session.identity;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.Lazy;

import okhttp3.OkHttpClient;

import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.api.auth.data.SessionParams;
import org.matrix.android.sdk.api.session.homeserver.HomeServerCapabilitiesService;
import org.matrix.android.sdk.internal.network.RetrofitFactory;
import org.matrix.android.sdk.internal.session.identity.data.IdentityStore;
import org.matrix.android.sdk.internal.session.openid.GetOpenIdTokenTask;
import org.matrix.android.sdk.internal.session.profile.BindThreePidsTask;
import org.matrix.android.sdk.internal.session.profile.UnbindThreePidsTask;
import org.matrix.android.sdk.internal.session.user.accountdata.UpdateUserAccountDataTask;
import org.matrix.android.sdk.internal.session.user.accountdata.UserAccountDataDataSource;

/**
 * Supplies DefaultIdentityService from 21 providers. Every get() builds a new service, and 19 of
 * those providers are called right away. A single call can therefore construct much of the
 * identity wiring at once.
 */
public final class DefaultIdentityService_Factory implements Factory<DefaultIdentityService> {
  /**
   * Resolved on every get(). If its binding is scoped, services built by this factory share one
   * store; otherwise each service gets its own.
   */
  private final Provider<IdentityStore> identityStoreProvider;

  /**
   * Declared by the task interface rather than a concrete class, so the service never sees which
   * implementation the binding supplies.
   */
  private final Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider;

  /**
   * GetOpenIdTokenTask is also a dependency of DefaultEnsureIdentityTokenTask_Factory. Whether the
   * service and that task hold the same instance depends only on this provider's scoping.
   */
  private final Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider;

  /**
   * Called eagerly in get(), so any work done while building the bound task happens when the
   * service is constructed, not when a lookup first runs.
   */
  private final Provider<IdentityBulkLookupTask> identityBulkLookupTaskProvider;

  /**
   * Pulled on each get(), so a provider that builds fresh objects gives every service its own
   * register task.
   */
  private final Provider<IdentityRegisterTask> identityRegisterTaskProvider;

  /**
   * The ping task factory in this package takes no dependencies, yet this slot is typed by the
   * IdentityPingTask interface, so the binding decides what arrives.
   */
  private final Provider<IdentityPingTask> identityPingTaskProvider;

  private final Provider<IdentityDisconnectTask> identityDisconnectTaskProvider;

  /**
   * Resolved eagerly like the other tasks. If the request-token factory in this package backs this
   * slot, that factory reads the user id at this moment, so the service's task carries the id
   * current when the service is built.
   */
  private final Provider<IdentityRequestTokenForBindingTask> identityRequestTokenForBindingTaskProvider;

  /**
   * Both HTTP client providers share the type Provider<OkHttpClient>, and only their position
   * tells them apart. Swapping them in the constructor, create(), get() or newInstance() would
   * still compile but would hand the service the wrong client.
   */
  private final Provider<OkHttpClient> unauthenticatedOkHttpClientProvider;

  /**
   * This is the tenth constructor parameter and the second Lazy passed to newInstance(). It is
   * never resolved inside this factory.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * RetrofitFactory is resolved immediately, unlike the clients, so the service holds a ready
   * factory while its clients are still deferred.
   */
  private final Provider<RetrofitFactory> retrofitFactoryProvider;

  /**
   * Dispatchers are handed straight through. This factory starts no coroutines itself.
   */
  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider;

  /**
   * The bind and unbind tasks come from the profile package and fill two slots separated by the
   * submit-token task. Keep that order when editing the parameter lists.
   */
  private final Provider<BindThreePidsTask> bindThreePidsTaskProvider;

  private final Provider<IdentitySubmitTokenForBindingTask> submitTokenForBindingTaskProvider;

  private final Provider<UnbindThreePidsTask> unbindThreePidsTaskProvider;

  /**
   * The name says provider, but this holds a Provider<IdentityApiProvider>. get() unwraps one
   * level, so the service receives the IdentityApiProvider object itself.
   */
  private final Provider<IdentityApiProvider> identityApiProvider;

  private final Provider<UserAccountDataDataSource> accountDataDataSourceProvider;

  /**
   * Only the capabilities service interface is required here, so any implementation bound to it is
   * accepted.
   */
  private final Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider;

  /**
   * If DefaultSign3pidInvitationTask_Factory backs this slot, that factory wraps its own client
   * lazily, so resolving the task here does not by itself fetch an HTTP client.
   */
  private final Provider<Sign3pidInvitationTask> sign3pidInvitationTaskProvider;

  /**
   * SessionParams is resolved eagerly on each get(), so the service gets whatever the provider
   * yields when the service is built.
   */
  private final Provider<SessionParams> sessionParamsProvider;

  /**
   * Only stores the providers. No get() is called and nothing is null-checked, so a bad binding
   * surfaces on the first get(), not here.
   */
  public DefaultIdentityService_Factory(Provider<IdentityStore> identityStoreProvider,
      Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider,
      Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider<IdentityBulkLookupTask> identityBulkLookupTaskProvider,
      Provider<IdentityRegisterTask> identityRegisterTaskProvider,
      Provider<IdentityPingTask> identityPingTaskProvider,
      Provider<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider<IdentityRequestTokenForBindingTask> identityRequestTokenForBindingTaskProvider,
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<BindThreePidsTask> bindThreePidsTaskProvider,
      Provider<IdentitySubmitTokenForBindingTask> submitTokenForBindingTaskProvider,
      Provider<UnbindThreePidsTask> unbindThreePidsTaskProvider,
      Provider<IdentityApiProvider> identityApiProvider,
      Provider<UserAccountDataDataSource> accountDataDataSourceProvider,
      Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider,
      Provider<Sign3pidInvitationTask> sign3pidInvitationTaskProvider,
      Provider<SessionParams> sessionParamsProvider) {
    this.identityStoreProvider = identityStoreProvider;
    this.ensureIdentityTokenTaskProvider = ensureIdentityTokenTaskProvider;
    this.getOpenIdTokenTaskProvider = getOpenIdTokenTaskProvider;
    this.identityBulkLookupTaskProvider = identityBulkLookupTaskProvider;
    this.identityRegisterTaskProvider = identityRegisterTaskProvider;
    this.identityPingTaskProvider = identityPingTaskProvider;
    this.identityDisconnectTaskProvider = identityDisconnectTaskProvider;
    this.identityRequestTokenForBindingTaskProvider = identityRequestTokenForBindingTaskProvider;
    // Parameter nine lands in the unauthenticated slot and parameter ten in the authenticated one.
    // These two lines are the ones a swap would silently break.
    this.unauthenticatedOkHttpClientProvider = unauthenticatedOkHttpClientProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.updateUserAccountDataTaskProvider = updateUserAccountDataTaskProvider;
    this.bindThreePidsTaskProvider = bindThreePidsTaskProvider;
    this.submitTokenForBindingTaskProvider = submitTokenForBindingTaskProvider;
    this.unbindThreePidsTaskProvider = unbindThreePidsTaskProvider;
    this.identityApiProvider = identityApiProvider;
    this.accountDataDataSourceProvider = accountDataDataSourceProvider;
    this.homeServerCapabilitiesServiceProvider = homeServerCapabilitiesServiceProvider;
    this.sign3pidInvitationTaskProvider = sign3pidInvitationTaskProvider;
    this.sessionParamsProvider = sessionParamsProvider;
  }

  /**
   * If any of the nineteen eager provider calls throws, the exception leaves get() and no service
   * is built. The two client providers cannot fail at this point because they are not called until
   * the service first uses them.
   */
  @Override
  public DefaultIdentityService get() {
    // Nineteen dependencies are resolved now. The two OkHttpClient providers are wrapped in
    // DoubleCheck.lazy, so each client is fetched only on first use by this service and then
    // cached for it. Arguments must follow newInstance's parameter order exactly.
    return newInstance(identityStoreProvider.get(), ensureIdentityTokenTaskProvider.get(), getOpenIdTokenTaskProvider.get(), identityBulkLookupTaskProvider.get(), identityRegisterTaskProvider.get(), identityPingTaskProvider.get(), identityDisconnectTaskProvider.get(), identityRequestTokenForBindingTaskProvider.get(), DoubleCheck.lazy(unauthenticatedOkHttpClientProvider), DoubleCheck.lazy(okHttpClientProvider), retrofitFactoryProvider.get(), coroutineDispatchersProvider.get(), updateUserAccountDataTaskProvider.get(), bindThreePidsTaskProvider.get(), submitTokenForBindingTaskProvider.get(), unbindThreePidsTaskProvider.get(), identityApiProvider.get(), accountDataDataSourceProvider.get(), homeServerCapabilitiesServiceProvider.get(), sign3pidInvitationTaskProvider.get(), sessionParamsProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the dependency-free task factories, which hand
   * back a single held instance.
   */
  public static DefaultIdentityService_Factory create(Provider<IdentityStore> identityStoreProvider,
      Provider<EnsureIdentityTokenTask> ensureIdentityTokenTaskProvider,
      Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider,
      Provider<IdentityBulkLookupTask> identityBulkLookupTaskProvider,
      Provider<IdentityRegisterTask> identityRegisterTaskProvider,
      Provider<IdentityPingTask> identityPingTaskProvider,
      Provider<IdentityDisconnectTask> identityDisconnectTaskProvider,
      Provider<IdentityRequestTokenForBindingTask> identityRequestTokenForBindingTaskProvider,
      Provider<OkHttpClient> unauthenticatedOkHttpClientProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<UpdateUserAccountDataTask> updateUserAccountDataTaskProvider,
      Provider<BindThreePidsTask> bindThreePidsTaskProvider,
      Provider<IdentitySubmitTokenForBindingTask> submitTokenForBindingTaskProvider,
      Provider<UnbindThreePidsTask> unbindThreePidsTaskProvider,
      Provider<IdentityApiProvider> identityApiProvider,
      Provider<UserAccountDataDataSource> accountDataDataSourceProvider,
      Provider<HomeServerCapabilitiesService> homeServerCapabilitiesServiceProvider,
      Provider<Sign3pidInvitationTask> sign3pidInvitationTaskProvider,
      Provider<SessionParams> sessionParamsProvider) {
    // Arguments are forwarded in declaration order to the constructor, so create() and the
    // constructor stay interchangeable.
    return new DefaultIdentityService_Factory(identityStoreProvider, ensureIdentityTokenTaskProvider, getOpenIdTokenTaskProvider, identityBulkLookupTaskProvider, identityRegisterTaskProvider, identityPingTaskProvider, identityDisconnectTaskProvider, identityRequestTokenForBindingTaskProvider, unauthenticatedOkHttpClientProvider, okHttpClientProvider, retrofitFactoryProvider, coroutineDispatchersProvider, updateUserAccountDataTaskProvider, bindThreePidsTaskProvider, submitTokenForBindingTaskProvider, unbindThreePidsTaskProvider, identityApiProvider, accountDataDataSourceProvider, homeServerCapabilitiesServiceProvider, sign3pidInvitationTaskProvider, sessionParamsProvider);
  }

  /**
   * The clients are taken as Lazy values. The first Lazy is the unauthenticated client and the
   * second is okHttpClient, matching the field order above.
   */
  public static DefaultIdentityService newInstance(IdentityStore identityStore,
      EnsureIdentityTokenTask ensureIdentityTokenTask, GetOpenIdTokenTask getOpenIdTokenTask,
      IdentityBulkLookupTask identityBulkLookupTask, IdentityRegisterTask identityRegisterTask,
      IdentityPingTask identityPingTask, IdentityDisconnectTask identityDisconnectTask,
      IdentityRequestTokenForBindingTask identityRequestTokenForBindingTask,
      Lazy<OkHttpClient> unauthenticatedOkHttpClient, Lazy<OkHttpClient> okHttpClient,
      RetrofitFactory retrofitFactory, MatrixCoroutineDispatchers coroutineDispatchers,
      UpdateUserAccountDataTask updateUserAccountDataTask, BindThreePidsTask bindThreePidsTask,
      IdentitySubmitTokenForBindingTask submitTokenForBindingTask,
      UnbindThreePidsTask unbindThreePidsTask, IdentityApiProvider identityApiProvider,
      UserAccountDataDataSource accountDataDataSource,
      HomeServerCapabilitiesService homeServerCapabilitiesService,
      Sign3pidInvitationTask sign3pidInvitationTask, SessionParams sessionParams) {
    // This is a straight pass-through. Any change to the service constructor needs matching edits
    // to the fields, both constructors, create() and get().
    return new DefaultIdentityService(identityStore, ensureIdentityTokenTask, getOpenIdTokenTask, identityBulkLookupTask, identityRegisterTask, identityPingTask, identityDisconnectTask, identityRequestTokenForBindingTask, unauthenticatedOkHttpClient, okHttpClient, retrofitFactory, coroutineDispatchers, updateUserAccountDataTask, bindThreePidsTask, submitTokenForBindingTask, unbindThreePidsTask, identityApiProvider, accountDataDataSource, homeServerCapabilitiesService, sign3pidInvitationTask, sessionParams);
  }
}
