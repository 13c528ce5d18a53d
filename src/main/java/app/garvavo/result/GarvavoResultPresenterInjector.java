package app.garvavo.result;

import io.reactivex.Scheduler;

import garvavo.api.GarvavoApi2;

import app.job.JobListener;

import error.ErrorConsumerFactory;

import ru.yandex.med.implementation.mappers.GarvavoMapper;

import dagger.MembersInjector;

/**
 * Static setters that write each dependency straight into the presenter's public fields. view and
 * mapper must be set before onFirstViewAttach, because that method dereferences both.
 */
public final class GarvavoResultPresenterInjector implements MembersInjector<GarvavoResultPresenter> {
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
