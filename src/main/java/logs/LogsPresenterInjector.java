package logs;

import garvavo.api.LocalFilesApi;
import dagger.MembersInjector;
import io.reactivex.Scheduler;

/**
 * Sets the presenter's public fields one by one; loader and both schedulers must be set before
 * loadLogs, and source before closeSource.
 */
public final class LogsPresenterInjector implements MembersInjector<LogsPresenter> {

    public static void injectLoader(LogsPresenter instance, LocalFilesApi loader) {
        instance.loader = loader;
    }

    public static void injectSubscribeScheduler(LogsPresenter instance, Scheduler subscribeScheduler) {
        instance.subscribeScheduler = subscribeScheduler;
    }

    public static void injectSource(LogsPresenter instance, LogsSource source) {
        instance.source = source;
    }

    public static void injectObserveScheduler(LogsPresenter instance, Scheduler observeScheduler) {
        instance.observeScheduler = observeScheduler;
    }
}
