/*
 * Wires the polling service to a session source built from a GarvavoComponent. Injection runs from
 * injectOpenedGarvavoSessionPollingService to injectPollingService, which asks
 * provideSessionSource for a source. That source is built from the component's session list
 * interactor and a DoctorCallNavigator, which provideApiService makes from the component's
 * context. Nothing is cached, so each injection builds a new source and navigator.
 */
package app.di3;

import dagger.internal.Preconditions;

import polling.PollingServiceMembersInjector;
import polling.SessionSourceFactory;

import ui.navigation.DoctorCallNavigator;
import ui.navigation.DoctorCallNavigatorFactory;

import ru.yandex.garvavo.ui.push.service.OpenedGarvavoSessionPollingService;

/**
 * Dagger component whose only injection target is the polling service. Every dependency is read
 * from the GarvavoComponent passed to the builder.
 */
public final class SessionComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public GarvavoComponent module;

    public Builder() {}

    /**
     * Dagger's checkNotNull throws NullPointerException here on null, so a bad argument fails at
     * this call rather than in build. A second call replaces the first component.
     */
    public Builder component(GarvavoComponent module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * checkBuilderRequirement throws when component was never called, so SessionComponentImpl
     * never receives a null module from here.
     */
    public PollingServiceInjector build() {
      Preconditions.checkBuilderRequirement(module, GarvavoComponent.class);
      return new SessionComponentImpl(module);
    }
  }

  public static final class SessionComponentImpl implements PollingServiceInjector {
    public final GarvavoComponent module;

    public final SessionComponentImpl self = this;

    public SessionComponentImpl(GarvavoComponent module) {

      this.module = module;
    }

    @Override
    public void injectOpenedGarvavoSessionPollingService(OpenedGarvavoSessionPollingService service) {
      injectPollingService(service);
    }

    /**
     * Returns the same instance it was given, after its session source has been set.
     */
    public final OpenedGarvavoSessionPollingService injectPollingService(
        OpenedGarvavoSessionPollingService instance) {
      PollingServiceMembersInjector.injectSessionSource(instance, provideSessionSource());
      return instance;
    }

    /**
     * If getSessionListInteractor returns null, checkNotNullFromComponent throws before any source
     * is built.
     */
    public final Object provideSessionSource() {
      return SessionSourceFactory.newInstance(
          Preconditions.checkNotNullFromComponent(module.getSessionListInteractor()),
          provideApiService());
    }

    /**
     * Also throws through checkNotNullFromComponent when the component's context is null.
     */
    public final DoctorCallNavigator provideApiService() {
      return DoctorCallNavigatorFactory.newInstance(Preconditions.checkNotNullFromComponent(module.getContext()));
    }
  }
}
