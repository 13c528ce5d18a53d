/*
 * Builds DefaultScanEncryptedTask objects for Dagger from two injected Providers, one for the
 * content scanner API provider and one for the content scanner store. create() only stores the
 * Providers. Each get() pulls one value from each Provider and passes them to newInstance, which
 * constructs a new task per call.
 */
package org.matrix.android.sdk.internal.session.contentscanner.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.contentscanner.ContentScannerApiProvider;
import org.matrix.android.sdk.internal.session.contentscanner.data.ContentScannerStore;

public final class DefaultScanEncryptedTask_Factory implements Factory<DefaultScanEncryptedTask> {
  private final Provider<ContentScannerApiProvider> contentScannerApiProvider;

  private final Provider<ContentScannerStore> contentScannerStoreProvider;

  public DefaultScanEncryptedTask_Factory(
      Provider<ContentScannerApiProvider> contentScannerApiProvider,
      Provider<ContentScannerStore> contentScannerStoreProvider) {
    this.contentScannerApiProvider = contentScannerApiProvider;
    this.contentScannerStoreProvider = contentScannerStoreProvider;
  }

  @Override
  public DefaultScanEncryptedTask get() {
    // The API Provider is queried before the store Provider because Java evaluates arguments left
    // to right.
    return newInstance(contentScannerApiProvider.get(), contentScannerStoreProvider.get());
  }

  public static DefaultScanEncryptedTask_Factory create(
      Provider<ContentScannerApiProvider> contentScannerApiProvider,
      Provider<ContentScannerStore> contentScannerStoreProvider) {
    return new DefaultScanEncryptedTask_Factory(contentScannerApiProvider, contentScannerStoreProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the Providers entirely.
   */
  public static DefaultScanEncryptedTask newInstance(ContentScannerApiProvider contentScannerApiProvider,
      ContentScannerStore contentScannerStore) {
    return new DefaultScanEncryptedTask(contentScannerApiProvider, contentScannerStore);
  }
}
