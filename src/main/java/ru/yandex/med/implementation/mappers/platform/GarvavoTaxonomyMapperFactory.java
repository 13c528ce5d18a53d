package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

public final class GarvavoTaxonomyMapperFactory implements Factory<GarvavoTaxonomyMapper> {
  /**
   * The holder creates one shared factory on first use. get() returns a new GarvavoTaxonomyMapper
   * on each call.
   */
  public static final class GarvavoTaxonomyMapperHolder {
    public static final GarvavoTaxonomyMapperFactory INSTANCE = new GarvavoTaxonomyMapperFactory();

    public static GarvavoTaxonomyMapperFactory getInstance() {
      return INSTANCE;
    }
  }

  public static GarvavoTaxonomyMapperFactory create() {
    return GarvavoTaxonomyMapperHolder.getInstance();
  }

  public static GarvavoTaxonomyMapper newInstance() {
    return new GarvavoTaxonomyMapper();
  }

  @Override
  public GarvavoTaxonomyMapper get() {
    return newInstance();
  }
}
