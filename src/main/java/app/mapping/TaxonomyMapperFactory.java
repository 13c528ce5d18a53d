package app.mapping;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import lc.a_2;

import app.doctor.mapping.ServiceCategoryMapper;

/**
 * Each get() fetches context, gson and mapper from their providers and builds a new
 * TaxonomyMapper. Instances are never shared between calls.
 */
public final class TaxonomyMapperFactory implements Factory<TaxonomyMapper> {

  public final a_2<Context> contextProvider;
  public final a_2<Gson> gsonProvider;
  public final a_2<ServiceCategoryMapper> mapperProvider;

  public TaxonomyMapperFactory(a_2<Context> contextProvider, a_2<Gson> gsonProvider,
      a_2<ServiceCategoryMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TaxonomyMapper get() {
    return newInstance(contextProvider.get(), gsonProvider.get(), mapperProvider.get());
  }

  public static TaxonomyMapperFactory create(a_2<Context> contextProvider,
      a_2<Gson> gsonProvider, a_2<ServiceCategoryMapper> mapperProvider) {
    return new TaxonomyMapperFactory(contextProvider, gsonProvider, mapperProvider);
  }

  public static TaxonomyMapper newInstance(Context context, Gson gson, ServiceCategoryMapper mapper) {
    return new TaxonomyMapper(context, gson, mapper);
  }
}
