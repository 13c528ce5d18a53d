/*
 * Adapts VerificationRequest_Factory to VerificationRequest.Factory, so callers turn a rust
 * VerificationRequest into the wrapper with create(inner), which forwards to the delegate's get.
 * The static create and createFactoryProvider each wrap one new adapter in InstanceFactory. They
 * return it as a javax.inject.Provider or a dagger.internal.Provider respectively.
 */
package org.matrix.android.sdk.internal.crypto.verification;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VerificationRequest_Factory_Impl implements VerificationRequest.Factory {
  private final VerificationRequest_Factory delegateFactory;

  public VerificationRequest_Factory_Impl(VerificationRequest_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VerificationRequest create(org.matrix.rustcomponents.sdk.crypto.VerificationRequest inner) {
    return delegateFactory.get(inner);
  }

  public static Provider<VerificationRequest.Factory> create(
      VerificationRequest_Factory delegateFactory) {
    return InstanceFactory.create(new VerificationRequest_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<VerificationRequest.Factory> createFactoryProvider(
      VerificationRequest_Factory delegateFactory) {
    return InstanceFactory.create(new VerificationRequest_Factory_Impl(delegateFactory));
  }
}
