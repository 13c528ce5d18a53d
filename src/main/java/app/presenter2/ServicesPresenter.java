/*
 * Subscribes to repository.getLocalFiles() on the subscribe scheduler. On the observe scheduler it
 * then passes the files, with the services title string, to the view's sendLogFiles. Its
 * collaborators are public fields filled by ServicesPresenterInjector, so injection must happen
 * before loadServices runs.
 */
package app.presenter2;

import io.reactivex.Scheduler;

import app.debug.ui.DebugFeatureActions;

import app.res.StringIds;

import app.resources2.StringResolver;

import error.ErrorConsumerFactory;

import moxy.MvpPresenter;
import moxy.MvpView;

import java.util.List;

import garvavo.api.LocalFilesApi;

public final class ServicesPresenter extends MvpPresenter<MvpView> {

    public DebugFeatureActions view;
    public LocalFilesApi repository;
    public StringResolver resourceManager;
    public Scheduler subscribeScheduler;
    public Scheduler observeScheduler;
    public ErrorConsumerFactory errorHandler;

    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public final void showServices(List files) throws Exception {
        view.sendLogFiles(resourceManager.getString(StringIds.servicesTitle), files);
    }

    /**
     * Failures go to the consumer built by errorHandler and never reach showServices.
     */
    public void loadServices() {
        disposables.add(repository.getLocalFiles()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(files -> showServices(files), errorHandler.createErrorConsumer()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes pending loads but leaves the container usable for later additions.
        disposables.clear();
    }
}
