package app.taxonomy.ui;

import app.job.JobListener;
import app.tracking2.TrackerDispatcher;

import dagger.MembersInjector;

public final class TaxonomyPresenterInjector implements MembersInjector<TaxonomyPresenter> {
  /**
   * Static setters for the public fields. Routing, tracking and job scheduling fail until these
   * have run.
   */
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
