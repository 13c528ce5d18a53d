/*
 * Dagger members injector that fills seven of GarvavoResultPresenter's public fields from seven
 * providers. injectMembers asks each provider for a value and passes it to the matching static
 * inject method, which only assigns the field. The static methods can also be called on their own
 * to set a single field. No method here reads the presenter, so the assignments do not depend on
 * each other. The presenter's onFirstViewAttach does need view and mapper to be set before it
 * runs.
 */
package app.garvavo.result;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import garvavo.api.GarvavoApi2;

import app.job.JobListener;

import error.ErrorConsumerFactory;

import ru.yandex.med.implementation.mappers.GarvavoMapper;

import dagger.MembersInjector;

public final class GarvavoResultPresenterInjector implements MembersInjector<GarvavoResultPresenter> {
    private final Provider<ErrorConsumerFactory> analyticsProvider;
    private final Provider<GarvavoApi2> InMemoryGarvavoApi2Provider;
    /**
     * Two providers share the Scheduler type. This one fills taskInteractor and instance2Provider2
     * fills cancelInteractor. Swapping the third and seventh constructor arguments would still
     * compile, but the two schedulers would change places.
     */
    private final Provider<Scheduler> instance2Provider;
    private final Provider<JobListener> garvavoResultRouterProvider;
    private final Provider<GarvavoResultView> garvavoResultViewProvider;
    private final Provider<GarvavoMapper> mapper2Provider;
    private final Provider<Scheduler> instance2Provider2;

    /**
     * Providers are stored instead of values, and injectMembers calls get() on every one of them
     * each time it runs.
     */
    public GarvavoResultPresenterInjector(Provider<ErrorConsumerFactory> analyticsProvider, Provider<GarvavoApi2> InMemoryGarvavoApi2Provider, Provider<Scheduler> instance2Provider, Provider<JobListener> garvavoResultRouterProvider, Provider<GarvavoResultView> garvavoResultViewProvider, Provider<GarvavoMapper> mapper2Provider, Provider<Scheduler> instance2Provider2) {
        this.analyticsProvider = analyticsProvider;
        this.InMemoryGarvavoApi2Provider = InMemoryGarvavoApi2Provider;
        this.instance2Provider = instance2Provider;
        this.garvavoResultRouterProvider = garvavoResultRouterProvider;
        this.garvavoResultViewProvider = garvavoResultViewProvider;
        this.mapper2Provider = mapper2Provider;
        this.instance2Provider2 = instance2Provider2;
    }

    @Override
    public void injectMembers(GarvavoResultPresenter instance) {
        injectAnalytics(instance, analyticsProvider.get());
        injectInteractor(instance, InMemoryGarvavoApi2Provider.get());
        injectTaskInteractor(instance, instance2Provider.get());
        injectResultRouter(instance, garvavoResultRouterProvider.get());
        injectView(instance, garvavoResultViewProvider.get());
        injectMapper(instance, mapper2Provider.get());
        injectCancelInteractor(instance, instance2Provider2.get());
    }

    public static void injectAnalytics(GarvavoResultPresenter instance, ErrorConsumerFactory analytics) {
        instance.analytics = analytics;
    }

    public static void injectInteractor(GarvavoResultPresenter instance, GarvavoApi2 InMemoryGarvavoApi2) {
        instance.interactor = InMemoryGarvavoApi2;
    }

    public static void injectTaskInteractor(GarvavoResultPresenter instance, Scheduler instance2) {
        instance.taskInteractor = instance2;
    }

    public static void injectResultRouter(GarvavoResultPresenter instance, JobListener garvavoResultRouter) {
        instance.resultRouter = garvavoResultRouter;
    }

    public static void injectView(GarvavoResultPresenter instance, GarvavoResultView garvavoResultView) {
        instance.view = garvavoResultView;
    }

    public static void injectMapper(GarvavoResultPresenter instance, GarvavoMapper mapper2) {
        instance.mapper = mapper2;
    }

    public static void injectCancelInteractor(GarvavoResultPresenter instance, Scheduler instance2) {
        instance.cancelInteractor = instance2;
    }
}
