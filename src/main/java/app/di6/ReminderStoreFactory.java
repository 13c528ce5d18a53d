/*
 * Dagger factory that supplies ArticleTaxonomyActions by calling createArticleTaxonomyActions() on
 * this package's AppComponent at every get(). A null result throws NullPointerException.
 */
package app.di6;

import app.article.ui.ArticleTaxonomyActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReminderStoreFactory implements Factory<ArticleTaxonomyActions> {
  public final AppComponent module;

  public ReminderStoreFactory(AppComponent module) {
    this.module = module;
  }

  @Override
  public ArticleTaxonomyActions get() {
    return provideReminderStore(module);
  }

  public static ReminderStoreFactory create(AppComponent module) {
    return new ReminderStoreFactory(module);
  }

  public static ArticleTaxonomyActions provideReminderStore(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.createArticleTaxonomyActions());
  }
}
