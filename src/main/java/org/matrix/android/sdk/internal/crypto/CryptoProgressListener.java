/*
 * Adapts the SDK's ProgressListener to the Rust crypto ProgressListener interface, passing each
 * progress and total pair through unchanged.
 */
package org.matrix.android.sdk.internal.crypto;

import org.matrix.rustcomponents.sdk.crypto.ProgressListener;

final class CryptoProgressListener implements ProgressListener {

  private final org.matrix.android.sdk.api.listeners.ProgressListener listener;

  public CryptoProgressListener(org.matrix.android.sdk.api.listeners.ProgressListener listener) {
    this.listener = listener;
  }

  @Override
  public void onProgress(int progress, int total) {
    // A null listener is accepted; progress updates are then silently dropped.
    if (listener != null) {
      listener.onProgress(progress, total);
    }
  }
}
