package garvavo.call;

import error.ErrorConsumerFactory;

import dagger.MembersInjector;

import io.reactivex.Scheduler;

import app.call.ui.VideoStreamManager;

public final class VideoFragmentMembersInjector implements MembersInjector<VideoFragment> {
  /**
   * Writes straight into the public fields of VideoFragment. These must be set before p5
   * subscribes, because the subscriptions read them.
   */
  public static void setStreamSource(VideoFragment instance, VideoStreamManager streamSource) {
    instance.streamSource = streamSource;
  }

  public static void setMainScheduler(VideoFragment instance, Scheduler mainScheduler) {
    instance.mainScheduler = mainScheduler;
  }

  public static void setErrorHandler(VideoFragment instance, ErrorConsumerFactory errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
