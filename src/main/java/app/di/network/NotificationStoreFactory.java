/*
 * Dagger factory for ArticleListLoader. get() takes a Context from its provider and hands it to
 * the static provideNotificationStore, which calls NetworkModule.provideNotificationStore and
 * rejects a null result.
 */
package app.di.network;

import android.content.Context;

import app.responses.ArticleListLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationStoreFactory implements Factory<ArticleListLoader> {
  public final NetworkModule module;

  public final Provider<Context> contextProvider;

  public NotificationStoreFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArticleListLoader get() {
    // The module builds a new ArticleMapper around the given Context and the module's shared Gson
    // on each call.
    return provideNotificationStore(module, contextProvider.get());
  }

  public static NotificationStoreFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NotificationStoreFactory(module, contextProvider);
  }

  public static ArticleListLoader provideNotificationStore(NetworkModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationStore(context));
  }
}
