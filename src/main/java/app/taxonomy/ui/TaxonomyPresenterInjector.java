/*
 * Dagger members injector that fills TaxonomyPresenter's jobs, router and messenger fields from
 * three providers. injectMembers takes one instance from each provider and assigns it, while each
 * static inject method sets a single field and can be called on its own.
 */
package app.taxonomy.ui;

import javax.inject.Provider;

import app.job.JobListener;
import app.tracking2.TrackerDispatcher;

import dagger.MembersInjector;

public final class TaxonomyPresenterInjector implements MembersInjector<TaxonomyPresenter> {

  private final Provider<JobListener> jobsProvider;
  private final Provider<TaxonomyRouter> routerProvider;
  private final Provider<TrackerDispatcher> messengerProvider;

  public TaxonomyPresenterInjector(Provider<JobListener> jobsProvider, Provider<TaxonomyRouter> routerProvider, Provider<TrackerDispatcher> messengerProvider) {
    this.jobsProvider = jobsProvider;
    this.routerProvider = routerProvider;
    this.messengerProvider = messengerProvider;
  }

  public static dagger.MembersInjector<TaxonomyPresenter> create(Provider<JobListener> jobsProvider, Provider<TaxonomyRouter> routerProvider, Provider<TrackerDispatcher> messengerProvider) {
    return new TaxonomyPresenterInjector(jobsProvider, routerProvider, messengerProvider);
  }

  @Override
  public void injectMembers(TaxonomyPresenter instance) {
    // Each provider's get is called once per injection, in the order jobs, router, messenger.
    injectJobs(instance, jobsProvider.get());
    injectRouter(instance, routerProvider.get());
    injectMessenger(instance, messengerProvider.get());
  }

  public static void injectJobs(TaxonomyPresenter presenter, JobListener jobs) {
    presenter.jobs = jobs;
  }

  public static void injectRouter(TaxonomyPresenter presenter, TaxonomyRouter router) {
    presenter.router = router;
  }

  public static void injectMessenger(TaxonomyPresenter presenter, TrackerDispatcher messenger) {
    presenter.messenger = messenger;
  }
}
