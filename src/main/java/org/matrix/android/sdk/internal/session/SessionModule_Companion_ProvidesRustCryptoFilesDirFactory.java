/*
 * Yields a File by reading a parent File from its provider and handing it to
 * SessionModule.Companion.providesRustCryptoFilesDir. Both get() and the static method take that
 * one path.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class SessionModule_Companion_ProvidesRustCryptoFilesDirFactory implements Factory<File> {
  private final Provider<File> parentProvider;

  public SessionModule_Companion_ProvidesRustCryptoFilesDirFactory(Provider<File> parentProvider) {
    this.parentProvider = parentProvider;
  }

  @Override
  public File get() {
    // The parent is resolved anew on each get(), so whether every caller sees the same parent
    // depends on how that provider is scoped.
    return providesRustCryptoFilesDir(parentProvider.get());
  }

  public static SessionModule_Companion_ProvidesRustCryptoFilesDirFactory create(
      Provider<File> parentProvider) {
    return new SessionModule_Companion_ProvidesRustCryptoFilesDirFactory(parentProvider);
  }

  public static File providesRustCryptoFilesDir(File parent) {
    // A null from the module method becomes a NullPointerException here and never reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(SessionModule.Companion.providesRustCryptoFilesDir(parent));
  }
}
