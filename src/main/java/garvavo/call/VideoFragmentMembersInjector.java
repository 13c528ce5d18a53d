/*
 * Dagger members injector that fills three public fields of VideoFragment from providers. Each
 * injectMembers call asks every provider once and writes streamSource, mainScheduler and
 * errorHandler; presenter and the view fields are not touched here.
 */
package garvavo.call;

import javax.inject.Provider;

import error.ErrorConsumerFactory;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import app.call.ui.VideoStreamManager;

public final class VideoFragmentMembersInjector implements MembersInjector<VideoFragment> {
    private final Provider<VideoStreamManager> streamSourceProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<ErrorConsumerFactory> errorHandlerProvider;

    /**
     * Stores the providers without calling them; values are resolved only in injectMembers.
     */
    public VideoFragmentMembersInjector(Provider<VideoStreamManager> streamSourceProvider, Provider<Scheduler> mainSchedulerProvider, Provider<ErrorConsumerFactory> errorHandlerProvider) {
        this.streamSourceProvider = streamSourceProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public void injectMembers(VideoFragment instance) {
        // A new get() on each injection, so each injected fragment takes whatever its providers
        // return at that moment.
        setStreamSource(instance, streamSourceProvider.get());
        setMainScheduler(instance, mainSchedulerProvider.get());
        setErrorHandler(instance, errorHandlerProvider.get());
    }

  /**
   * Writes straight into the public fields of VideoFragment. These must be set before onStart
   * subscribes, because the subscriptions read them.
   */
  public static void setStreamSource(VideoFragment instance, VideoStreamManager streamSource) {
    instance.streamSource = streamSource;
  }

  /**
   * Static setters let callers write a field without an injector instance.
   */
  public static void setMainScheduler(VideoFragment instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void setErrorHandler(VideoFragment instance, ErrorConsumerFactory errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
