/*
 * Builds DefaultDownloadEncryptedTask objects for Dagger from a single injected Provider of
 * ContentScannerApiProvider. create() wraps that Provider in a factory. Each get() call asks the
 * Provider for a value and hands it to newInstance, which constructs a new task.
 */
package org.matrix.android.sdk.internal.session.contentscanner.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.contentscanner.ContentScannerApiProvider;

public final class DefaultDownloadEncryptedTask_Factory implements Factory<DefaultDownloadEncryptedTask> {
  private final Provider<ContentScannerApiProvider> contentScannerApiProvider;

  public DefaultDownloadEncryptedTask_Factory(
      Provider<ContentScannerApiProvider> contentScannerApiProvider) {
    this.contentScannerApiProvider = contentScannerApiProvider;
  }

  @Override
  public DefaultDownloadEncryptedTask get() {
    return newInstance(contentScannerApiProvider.get());
  }

  public static DefaultDownloadEncryptedTask_Factory create(
      Provider<ContentScannerApiProvider> contentScannerApiProvider) {
    return new DefaultDownloadEncryptedTask_Factory(contentScannerApiProvider);
  }

  /**
   * Static entry point for callers that already hold the resolved dependency, so the Provider is
   * bypassed.
   */
  public static DefaultDownloadEncryptedTask newInstance(
      ContentScannerApiProvider contentScannerApiProvider) {
    return new DefaultDownloadEncryptedTask(contentScannerApiProvider);
  }
}
