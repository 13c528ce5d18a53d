/*
 * Supplies a GarvavoFeedbackApi built by the static FacadeModule.bindSearchFacade from five
 * collaborators: a FeedbackSender, two session DAOs, a JobListener and a FeedbackMapper. The
 * factory keeps only providers and no module instance, since the binding method is static. get()
 * resolves all five and passes them to the static provide. provide applies Dagger's null check, so
 * a null API surfaces as NullPointerException rather than being injected.
 */
package app.di6;

import app.garvavo.api.FeedbackSender;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.data.dao.GarvavoSessionDao;
import app.data.dao.GarvavoSessionInfoDao;
import app.job.JobListener;
import app.feedback.FeedbackMapper;
import garvavo.api.GarvavoFeedbackApi;

public final class SearchFactory implements Factory<GarvavoFeedbackApi> {
  public final Provider<FeedbackSender> feedbackSenderProvider;

  public final Provider<GarvavoSessionDao> garvavoSessionDaoProvider;

  public final Provider<GarvavoSessionInfoDao> garvavoSessionInfoDaoProvider;

  public final Provider<JobListener> jobListenerProvider;

  /**
   * Supplies the FeedbackMapper passed as the last argument, named searchIndex in provide.
   */
  public final Provider<FeedbackMapper> searchIndexProvider;

  public SearchFactory(Provider<FeedbackSender> feedbackSenderProvider,
      Provider<GarvavoSessionDao> garvavoSessionDaoProvider,
      Provider<GarvavoSessionInfoDao> garvavoSessionInfoDaoProvider, Provider<JobListener> jobListenerProvider,
      Provider<FeedbackMapper> searchIndexProvider) {
    this.feedbackSenderProvider = feedbackSenderProvider;
    this.garvavoSessionDaoProvider = garvavoSessionDaoProvider;
    this.garvavoSessionInfoDaoProvider = garvavoSessionInfoDaoProvider;
    this.jobListenerProvider = jobListenerProvider;
    this.searchIndexProvider = searchIndexProvider;
  }

  @Override
  public GarvavoFeedbackApi get() {
    // Providers are queried in parameter order on every call. Nothing is cached here, so instance
    // sharing depends on each provider.
    return provide(feedbackSenderProvider.get(), garvavoSessionDaoProvider.get(), garvavoSessionInfoDaoProvider.get(), jobListenerProvider.get(), searchIndexProvider.get());
  }

  public static SearchFactory create(Provider<FeedbackSender> feedbackSenderProvider,
      Provider<GarvavoSessionDao> garvavoSessionDaoProvider, Provider<GarvavoSessionInfoDao> garvavoSessionInfoDaoProvider,
      Provider<JobListener> jobListenerProvider, Provider<FeedbackMapper> searchIndexProvider) {
    return new SearchFactory(feedbackSenderProvider, garvavoSessionDaoProvider, garvavoSessionInfoDaoProvider, jobListenerProvider, searchIndexProvider);
  }

  public static GarvavoFeedbackApi provide(FeedbackSender feedbackSender, GarvavoSessionDao garvavoSessionDao,
      GarvavoSessionInfoDao garvavoSessionInfoDao, JobListener jobListener, FeedbackMapper searchIndex) {
    // bindSearchFacade receives the arguments in exactly the order listed in this method's
    // signature.
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindSearchFacade(feedbackSender, garvavoSessionDao, garvavoSessionInfoDao, jobListener, searchIndex));
  }
}
