/*
 * Dagger factory that builds a new TaxonomyMapper on every get from the current Context, Gson and
 * PatientMapper provider values. The imported PatientMapper is app.doctor.mapping.PatientMapper,
 * which shadows app.mapping.PatientMapper from this package.
 */
package app.mapping;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.doctor.mapping.PatientMapper;

public final class TaxonomyMapperFactory implements Factory<TaxonomyMapper> {

  public final Provider<Context> contextProvider;
  public final Provider<Gson> gsonProvider;
  public final Provider<PatientMapper> mapperProvider;

  public TaxonomyMapperFactory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<PatientMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TaxonomyMapper get() {
    return newInstance(contextProvider.get(), gsonProvider.get(), mapperProvider.get());
  }

  public static TaxonomyMapperFactory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<PatientMapper> mapperProvider) {
    return new TaxonomyMapperFactory(contextProvider, gsonProvider, mapperProvider);
  }

  public static TaxonomyMapper newInstance(Context context, Gson gson, PatientMapper mapper) {
    return new TaxonomyMapper(context, gson, mapper);
  }
}
