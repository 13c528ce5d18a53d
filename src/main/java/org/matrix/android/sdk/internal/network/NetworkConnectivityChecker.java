/*
 * Contract for checking internet access, optionally with forceMatrixPing, and for registering or
 * unregistering listeners that are told when connectivity changes.
 */
package org.matrix.android.sdk.internal.network;

public interface NetworkConnectivityChecker {
  public abstract boolean hasInternetAccess(boolean forceMatrixPing) throws InterruptedException;

  public abstract void register(NetworkConnectivityChecker.Listener listener);

  public abstract void unregister(NetworkConnectivityChecker.Listener listener);

  interface Listener {
    public abstract void onConnectivityChanged();
  }
}
