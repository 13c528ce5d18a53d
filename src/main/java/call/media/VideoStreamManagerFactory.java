/*
 * Dagger factory for VideoStreamManager, which needs no dependencies.
 */
package call.media;

import dagger.internal.Factory;

public final class VideoStreamManagerFactory implements Factory<VideoStreamManager> {
  @Override
  public VideoStreamManager get() {
    return newInstance();
  }

  public static VideoStreamManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoStreamManager newInstance() {
    return new VideoStreamManager();
  }

  /**
   * A single factory instance, created lazily and shared by all create() calls; get still builds a
   * new manager on every call.
   */
  private static final class InstanceHolder {
    private static final VideoStreamManagerFactory INSTANCE = new VideoStreamManagerFactory();
  }
}
