/*
 * Supplies WidgetFactory objects from five injected providers. Each get() call asks every provider
 * for a value once, in constructor order, and hands the five values to newInstance, which calls
 * the WidgetFactory constructor. create() only wraps the providers, so no dependency is resolved
 * until get() runs. newInstance lets callers that already hold the five values skip the providers.
 */
package org.matrix.android.sdk.internal.session.widgets.helper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.session.content.ContentUrlResolver;
import org.matrix.android.sdk.internal.database.RealmSessionProvider;
import org.matrix.android.sdk.internal.session.displayname.DisplayNameResolver;
import org.matrix.android.sdk.internal.session.user.UserDataSource;

public final class WidgetFactory_Factory implements Factory<WidgetFactory> {
  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<RealmSessionProvider> realmSessionProvider;

  private final Provider<DisplayNameResolver> displayNameResolverProvider;

  private final Provider<ContentUrlResolver> urlResolverProvider;

  /**
   * Supplies the String passed as WidgetFactory's last constructor argument, userId.
   */
  private final Provider<String> userIdProvider;

  public WidgetFactory_Factory(Provider<UserDataSource> userDataSourceProvider,
      Provider<RealmSessionProvider> realmSessionProvider,
      Provider<DisplayNameResolver> displayNameResolverProvider,
      Provider<ContentUrlResolver> urlResolverProvider, Provider<String> userIdProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.realmSessionProvider = realmSessionProvider;
    this.displayNameResolverProvider = displayNameResolverProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public WidgetFactory get() {
    // All five dependencies are resolved at call time, so an exception from any provider
    // propagates from here and no WidgetFactory is built.
    return newInstance(userDataSourceProvider.get(), realmSessionProvider.get(), displayNameResolverProvider.get(), urlResolverProvider.get(), userIdProvider.get());
  }

  public static WidgetFactory_Factory create(
      Provider<UserDataSource> userDataSourceProvider,
      Provider<RealmSessionProvider> realmSessionProvider,
      Provider<DisplayNameResolver> displayNameResolverProvider,
      Provider<ContentUrlResolver> urlResolverProvider, Provider<String> userIdProvider) {
    return new WidgetFactory_Factory(userDataSourceProvider, realmSessionProvider, displayNameResolverProvider, urlResolverProvider, userIdProvider);
  }

  /**
   * Argument order must match the WidgetFactory constructor, since both get() and direct callers
   * go through this method.
   */
  public static WidgetFactory newInstance(UserDataSource userDataSource,
      RealmSessionProvider realmSessionProvider, DisplayNameResolver displayNameResolver,
      ContentUrlResolver urlResolver, String userId) {
    return new WidgetFactory(userDataSource, realmSessionProvider, displayNameResolver, urlResolver, userId);
  }
}
