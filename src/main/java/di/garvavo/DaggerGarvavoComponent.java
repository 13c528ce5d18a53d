/*
 * Builds the component that injects the wallet presenter and fragment. The builder collects a
 * GarvavoModule and a PaymentMethodHolder, and build passes both to DaggerGarvavoComponentImpl.
 * Nothing is cached between injections: each injectWalletPresenter call asks the module again.
 * Because the module's own methods construct new objects, each call gets a new CallRepository and
 * a new LocalStorage object, while the store and the api client are the module's own fields.
 */
package di.garvavo;

import dagger.internal.Preconditions;

import payment.PaymentMethodHolder;

import payment.view.WalletFragment;
import payment.view.WalletPresenter;
import payment.view.WalletPresenterFieldInjector;
import payment.view.WalletPresenterInjector;

import repository.CallRepository;

/**
 * builder() is the only way shown to obtain a GarvavoComponent.
 */
public final class DaggerGarvavoComponent {

  public static GarvavoComponent.GarvavoComponentBuilder builder() {
    return new DaggerGarvavoComponentBuilder();
  }

  public static final class DaggerGarvavoComponentBuilder implements GarvavoComponent.GarvavoComponentBuilder {
    public PaymentMethodHolder appDependencies;

    public GarvavoModule module;

    @Override
    public DaggerGarvavoComponentBuilder setAppDependencies(
        PaymentMethodHolder appDependencies) {
      // Null is rejected at once with a NullPointerException, so a null set here never reaches
      // build.
      this.appDependencies = Preconditions.checkNotNull(appDependencies);
      return this;
    }

    @Override
    public DaggerGarvavoComponentBuilder setModule(GarvavoModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public GarvavoComponent build() {
      // If either value was never set, build throws IllegalStateException naming the missing
      // class. When both are missing, the appDependencies check runs first and is the one
      // reported.
      Preconditions.checkBuilderRequirement(appDependencies, PaymentMethodHolder.class);
      Preconditions.checkBuilderRequirement(module, GarvavoModule.class);
      return new DaggerGarvavoComponentImpl(module, appDependencies);
    }
  }

  public static final class DaggerGarvavoComponentImpl implements GarvavoComponent {
    public final PaymentMethodHolder appDependencies;

    public final DaggerGarvavoComponentImpl componentImpl = this;

    public final GarvavoModule module;

    public DaggerGarvavoComponentImpl(GarvavoModule module,
        PaymentMethodHolder appDependenciesParam) {

      this.module = module;
      this.appDependencies = appDependenciesParam;
    }

    @Override
    public void injectSessionScreen(WalletPresenter presenter) {
      // Both interface entry points delegate to the inject helpers and discard the instance they
      // return.
      injectWalletPresenter(presenter);
    }

    @Override
    public void injectSessionFragment(WalletFragment fragment) {
      injectWalletFragment(fragment);
    }

    public final CallRepository provideCallRepository() {
      // ProvideStoreFactory takes the store from the module, and the module then builds a new
      // repository around that store.
      return ProvideCallRepositoryFactory.provide(module, ProvideStoreFactory.provide(module));
    }

    public final WalletFragment injectWalletFragment(WalletFragment instance) {
      // The fragment receives only the PaymentMethodHolder, through WalletPresenterInjector rather
      // than WalletPresenterFieldInjector.
      WalletPresenterInjector.injectWalletInfoProvider(instance, appDependencies);
      return instance;
    }

    public final WalletPresenter injectWalletPresenter(WalletPresenter instance) {
      WalletPresenterFieldInjector.injectRepository(instance, provideCallRepository());
      WalletPresenterFieldInjector.injectUiScheduler(instance, ProvideMainSchedulerFactory.provide(module));
      WalletPresenterFieldInjector.injectIoScheduler(instance, ProvideIoSchedulerFactory.provide(module));
      // The event bus is filled with the module's TrackerDispatcher, and the external payment
      // launcher with the module's LocalStorage object.
      WalletPresenterFieldInjector.injectEventBus(instance, ProvideApiClientFactory.provide(module));
      WalletPresenterFieldInjector.injectExternalPaymentLauncher(instance, ProvideLocalStorageFactory.provide(module));
      return instance;
    }

  }
}
