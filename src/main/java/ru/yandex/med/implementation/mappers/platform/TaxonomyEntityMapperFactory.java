/*
 * Dagger factory for TaxonomyEntityMapper: create returns the one holder-held factory, while get
 * and newInstance construct a new mapper per call.
 */
package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

public final class TaxonomyEntityMapperFactory implements Factory<TaxonomyEntityMapper> {

  @Override
  public TaxonomyEntityMapper get() {
    return newInstance();
  }

  public static TaxonomyEntityMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static TaxonomyEntityMapper newInstance() {
    return new TaxonomyEntityMapper();
  }

  /**
   * The JVM creates the single factory when this holder class is first used.
   */
  public static final class InstanceHolder {
    public static final TaxonomyEntityMapperFactory INSTANCE = new TaxonomyEntityMapperFactory();

    public static TaxonomyEntityMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
