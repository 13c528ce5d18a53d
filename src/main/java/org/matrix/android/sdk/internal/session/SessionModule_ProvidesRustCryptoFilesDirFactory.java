/*
 * Supplies the directory used for crypto files by taking a parent File from its provider, passing
 * it to SessionModule.providesRustCryptoFilesDir and rejecting a null result.
 */
package org.matrix.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.io.File;

public final class SessionModule_ProvidesRustCryptoFilesDirFactory implements Factory<File> {
  private final Provider<File> parentProvider;

  public SessionModule_ProvidesRustCryptoFilesDirFactory(Provider<File> parentProvider) {
    this.parentProvider = parentProvider;
  }

  @Override
  public File get() {
    // Each call asks the parent provider again and runs the module method again; this factory
    // keeps no cached File of its own.
    return providesRustCryptoFilesDir(parentProvider.get());
  }

  public static SessionModule_ProvidesRustCryptoFilesDirFactory create(
      Provider<File> parentProvider) {
    return new SessionModule_ProvidesRustCryptoFilesDirFactory(parentProvider);
  }

  public static File providesRustCryptoFilesDir(File parent) {
    return Preconditions.checkNotNullFromProvides(SessionModule.providesRustCryptoFilesDir(parent));
  }
}
