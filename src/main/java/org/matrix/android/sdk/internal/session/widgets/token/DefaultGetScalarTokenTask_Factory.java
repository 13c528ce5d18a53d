/*
 * Dependency-injection factory that yields DefaultGetScalarTokenTask instances from three
 * providers. create() wraps the providers in a factory, and get() resolves each one and hands the
 * results to newInstance(). newInstance() is also the direct way to build the task when the
 * dependencies are already at hand.
 */
package org.matrix.android.sdk.internal.session.widgets.token;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.openid.GetOpenIdTokenTask;
import org.matrix.android.sdk.internal.session.widgets.WidgetsAPIProvider;

/**
 * Supplies DefaultGetScalarTokenTask. The providers are kept unresolved, so nothing is fetched
 * until get() runs.
 */
public final class DefaultGetScalarTokenTask_Factory implements Factory<DefaultGetScalarTokenTask> {
  /**
   * The three provider fields are final and set only in the constructor, so a factory's sources
   * never change after creation.
   */
  private final Provider<WidgetsAPIProvider> widgetsAPIProvider;

  private final Provider<ScalarTokenStore> scalarTokenStoreProvider;

  private final Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider;

  public DefaultGetScalarTokenTask_Factory(Provider<WidgetsAPIProvider> widgetsAPIProvider,
      Provider<ScalarTokenStore> scalarTokenStoreProvider,
      Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider) {
    this.widgetsAPIProvider = widgetsAPIProvider;
    this.scalarTokenStoreProvider = scalarTokenStoreProvider;
    this.getOpenIdTokenTaskProvider = getOpenIdTokenTaskProvider;
  }

  @Override
  public DefaultGetScalarTokenTask get() {
    // Each call creates a separate task. It pulls the widgets API provider, token store and OpenID
    // token task in constructor order.
    return newInstance(widgetsAPIProvider.get(), scalarTokenStoreProvider.get(), getOpenIdTokenTaskProvider.get());
  }

  /**
   * Static equivalent of the constructor; it adds no caching or scoping of its own.
   */
  public static DefaultGetScalarTokenTask_Factory create(
      Provider<WidgetsAPIProvider> widgetsAPIProvider,
      Provider<ScalarTokenStore> scalarTokenStoreProvider,
      Provider<GetOpenIdTokenTask> getOpenIdTokenTaskProvider) {
    return new DefaultGetScalarTokenTask_Factory(widgetsAPIProvider, scalarTokenStoreProvider, getOpenIdTokenTaskProvider);
  }

  /**
   * get() routes through here, so the provider path and the direct path construct the task the
   * same way.
   */
  public static DefaultGetScalarTokenTask newInstance(WidgetsAPIProvider widgetsAPIProvider,
      ScalarTokenStore scalarTokenStore, GetOpenIdTokenTask getOpenIdTokenTask) {
    return new DefaultGetScalarTokenTask(widgetsAPIProvider, scalarTokenStore, getOpenIdTokenTask);
  }
}
