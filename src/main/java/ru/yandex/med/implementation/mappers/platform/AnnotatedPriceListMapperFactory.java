/*
 * Dagger factory for AnnotatedPriceListMapper: create hands out one shared factory instance, while
 * get and newInstance build a new mapper on every call.
 */
package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

public final class AnnotatedPriceListMapperFactory implements Factory<AnnotatedPriceListMapper> {

  @Override
  public AnnotatedPriceListMapper get() {
    return newInstance();
  }

  public static AnnotatedPriceListMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AnnotatedPriceListMapper newInstance() {
    return new AnnotatedPriceListMapper();
  }

  /**
   * Holds the single factory, which the JVM creates when this holder class is first used.
   */
  public static final class InstanceHolder {
    public static final AnnotatedPriceListMapperFactory INSTANCE = new AnnotatedPriceListMapperFactory();

    public static AnnotatedPriceListMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
