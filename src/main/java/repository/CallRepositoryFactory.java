/*
 * Gives the dependency graph a way to build CallRepository. create wraps the gateway provider, and
 * newInstance is the plain constructor call that get also uses.
 */
package repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import payment.PaymentGateway;

/**
 * Dagger factory: get() builds a new CallRepository from what its providers return.
 */
public final class CallRepositoryFactory implements Factory<CallRepository> {

  public final Provider<PaymentGateway> storeProvider;

  public CallRepositoryFactory(Provider<PaymentGateway> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static CallRepositoryFactory create(Provider<PaymentGateway> storeProvider) {
    return new CallRepositoryFactory(storeProvider);
  }

  public static CallRepository newInstance(PaymentGateway store) {
    return new CallRepository(store);
  }

  @Override
  public CallRepository get() {
    // The provider is asked again on each get, so the gateway is shared only if its provider
    // returns the same instance.
    return newInstance(storeProvider.get());
  }
}
