/*
 * Supplies Android Resources for injection: each get() asks the Context provider for a Context and
 * hands it to MatrixModule.providesResources. That result must be non-null, or the Dagger
 * precondition check throws.
 */
package org.matrix.android.sdk.internal.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatrixModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public MatrixModule_ProvidesResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MatrixModule_ProvidesResourcesFactory create(Provider<Context> contextProvider) {
    return new MatrixModule_ProvidesResourcesFactory(contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context; it skips the provider but applies
   * the same null check.
   */
  public static Resources providesResources(Context context) {
    return Preconditions.checkNotNullFromProvides(MatrixModule.providesResources(context));
  }

  @Override
  public Resources get() {
    return providesResources(contextProvider.get());
  }
}
