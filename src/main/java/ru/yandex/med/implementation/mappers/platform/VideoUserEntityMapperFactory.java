/*
 * Dagger factory for VideoUserEntityMapper: create always hands back the same holder instance,
 * while get and newInstance build a new mapper per call.
 */
package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

public final class VideoUserEntityMapperFactory implements Factory<VideoUserEntityMapper> {

  @Override
  public VideoUserEntityMapper get() {
    return newInstance();
  }

  public static VideoUserEntityMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static VideoUserEntityMapper newInstance() {
    return new VideoUserEntityMapper();
  }

  /**
   * The JVM creates the single factory when this holder class is first used.
   */
  public static final class InstanceHolder {
    public static final VideoUserEntityMapperFactory INSTANCE = new VideoUserEntityMapperFactory();

    public static VideoUserEntityMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
