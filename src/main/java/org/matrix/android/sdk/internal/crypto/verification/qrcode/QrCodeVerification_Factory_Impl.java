/*
 * Adapts QrCodeVerification_Factory to QrCodeVerification.Factory: create(inner) forwards the
 * QrCode to the delegate's get, which adds the injected dependencies. Both static methods wrap one
 * new adapter in InstanceFactory, so lookups through the returned provider always yield that same
 * adapter. Only the declared provider type differs between them.
 */
package org.matrix.android.sdk.internal.crypto.verification.qrcode;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.matrix.rustcomponents.sdk.crypto.QrCode;

public final class QrCodeVerification_Factory_Impl implements QrCodeVerification.Factory {
  private final QrCodeVerification_Factory delegateFactory;

  public QrCodeVerification_Factory_Impl(QrCodeVerification_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QrCodeVerification create(QrCode inner) {
    return delegateFactory.get(inner);
  }

  public static Provider<QrCodeVerification.Factory> create(
      QrCodeVerification_Factory delegateFactory) {
    return InstanceFactory.create(new QrCodeVerification_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<QrCodeVerification.Factory> createFactoryProvider(
      QrCodeVerification_Factory delegateFactory) {
    return InstanceFactory.create(new QrCodeVerification_Factory_Impl(delegateFactory));
  }
}
