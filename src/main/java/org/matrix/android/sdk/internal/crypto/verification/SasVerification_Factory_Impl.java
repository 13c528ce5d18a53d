/*
 * Adapts SasVerification_Factory to the SasVerification.Factory interface: create(inner) forwards
 * the Sas to the delegate's get, which fills in the injected dependencies. Both static methods
 * wrap one new adapter in InstanceFactory, so every lookup through the returned provider yields
 * that same adapter. The two methods differ only in the provider type they return.
 */
package org.matrix.android.sdk.internal.crypto.verification;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.matrix.rustcomponents.sdk.crypto.Sas;

public final class SasVerification_Factory_Impl implements SasVerification.Factory {
  private final SasVerification_Factory delegateFactory;

  public SasVerification_Factory_Impl(SasVerification_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SasVerification create(Sas inner) {
    return delegateFactory.get(inner);
  }

  public static Provider<SasVerification.Factory> create(
      SasVerification_Factory delegateFactory) {
    return InstanceFactory.create(new SasVerification_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SasVerification.Factory> createFactoryProvider(
      SasVerification_Factory delegateFactory) {
    return InstanceFactory.create(new SasVerification_Factory_Impl(delegateFactory));
  }
}
