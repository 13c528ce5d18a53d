/*
 * Gives Dagger one shared factory that builds a new UrlsExtractor, which takes no dependencies, on
 * every get call.
 */
package org.matrix.android.sdk.internal.session.media;

import dagger.internal.Factory;

public final class UrlsExtractor_Factory implements Factory<UrlsExtractor> {
  @Override
  public UrlsExtractor get() {
    return newInstance();
  }

  public static UrlsExtractor_Factory create() {
    // The shared factory lives in InstanceHolder, so class initialization creates it only when
    // InstanceHolder is first used.
    return InstanceHolder.instance();
  }

  public static UrlsExtractor newInstance() {
    return new UrlsExtractor();
  }

  public static final class InstanceHolder {
    private static final UrlsExtractor_Factory INSTANCE = new UrlsExtractor_Factory();

    private InstanceHolder() {}

    public static UrlsExtractor_Factory instance() {
      return INSTANCE;
    }
  }
}
