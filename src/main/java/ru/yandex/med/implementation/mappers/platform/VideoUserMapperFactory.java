/*
 * Dagger factory for VideoUserModelMapper, the type of SessionMapper's video user mapper. create()
 * returns one shared factory, and each get() constructs a new mapper with no arguments.
 */
package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

public final class VideoUserMapperFactory implements Factory<VideoUserModelMapper> {
  public static final class VideoUserMapperHolder {
    public static final VideoUserMapperFactory INSTANCE = new VideoUserMapperFactory();

    public static VideoUserMapperFactory getInstance() {
      return INSTANCE;
    }
  }

  public static VideoUserMapperFactory create() {
    return VideoUserMapperHolder.getInstance();
  }

  public static VideoUserModelMapper newInstance() {
    return new VideoUserModelMapper();
  }

  @Override
  public VideoUserModelMapper get() {
    return newInstance();
  }
}
