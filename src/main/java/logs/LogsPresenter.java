/*
 * Loads log lines on one scheduler and reports them to the view on another. onFirstViewAttach
 * starts loadLogs, which shows progress and subscribes to the downloads stream. The stream ends in
 * either onLogsLoaded or onLogsError, and both of these hide progress.
 */
package logs;

import garvavo.api.LocalFilesApi;
import app.ui.base2.SubscriptionPresenter;
import io.reactivex.Scheduler;

import java.util.List;

public class LogsPresenter extends SubscriptionPresenter<LogsView> {

    public Scheduler observeScheduler;
    public Scheduler subscribeScheduler;
    public LocalFilesApi loader;
    public LogsSource source;

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadLogs();
    }

    public final void loadLogs() {
        getViewState().showProgress(true);
        // The subscription is handed to the base class's subscribe under key 1. subscribeOn runs
        // the load on subscribeScheduler, and observeOn delivers the results on observeScheduler.
        subscribe(1, loader
                .getDownloads()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::onLogsLoaded, this::onLogsError));
    }

    public final void onLogsError(Throwable throwable) throws Exception {
        getViewState().showProgress(false);
        getViewState().showError(throwable);
    }

    public final void onLogsLoaded(List list) throws Exception {
        // The logs are shown before progress is hidden.
        getViewState().showLogs(list);
        getViewState().showProgress(false);
    }

    public void closeSource() {
        // This is called from the fragment's navigation button.
        source.close();
    }
}
