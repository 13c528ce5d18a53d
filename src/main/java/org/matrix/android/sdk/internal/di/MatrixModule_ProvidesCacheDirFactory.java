/*
 * Supplies a File for injection: each get() pulls a Context from its provider and passes it to
 * MatrixModule.providesCacheDir. Dagger's null check on the result throws if the module method
 * returns null.
 */
package org.matrix.android.sdk.internal.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class MatrixModule_ProvidesCacheDirFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public MatrixModule_ProvidesCacheDirFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MatrixModule_ProvidesCacheDirFactory create(Provider<Context> contextProvider) {
    return new MatrixModule_ProvidesCacheDirFactory(contextProvider);
  }

  public static File providesCacheDir(Context context) {
    return Preconditions.checkNotNullFromProvides(MatrixModule.providesCacheDir(context));
  }

  @Override
  public File get() {
    // The Context is fetched again on every call, and no File is cached here.
    return providesCacheDir(contextProvider.get());
  }
}
