/*
 * Dagger factory producing SessionTaxonomyMapper: create returns the shared holder instance, and
 * get or newInstance builds a new mapper each time.
 */
package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;

public final class TaxonomyModelMapperFactory implements Factory<SessionTaxonomyMapper> {

  @Override
  public SessionTaxonomyMapper get() {
    return newInstance();
  }

  public static TaxonomyModelMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SessionTaxonomyMapper newInstance() {
    return new SessionTaxonomyMapper();
  }

  /**
   * The JVM initializes the single factory instance when this holder class is first accessed.
   */
  public static final class InstanceHolder {
    public static final TaxonomyModelMapperFactory INSTANCE = new TaxonomyModelMapperFactory();

    public static TaxonomyModelMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
