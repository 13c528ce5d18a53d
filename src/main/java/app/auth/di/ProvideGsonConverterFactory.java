/*
 * Returns the ErrorMapper from AuthModule.gsonConverter. That method wraps a newly made Gson on
 * each get(), so no two ErrorMappers from this factory share a Gson.
 */
package app.auth.di;

import error2.ErrorMapper;

import dagger.internal.Preconditions;

public final class ProvideGsonConverterFactory implements dagger.internal.Factory<ErrorMapper> {
  public final AuthModule module;

  public ProvideGsonConverterFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public ErrorMapper get() {
    return provideGsonConverter(module);
  }

  public static ProvideGsonConverterFactory create(AuthModule module) {
    return new ProvideGsonConverterFactory(module);
  }

  public static ErrorMapper provideGsonConverter(AuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.gsonConverter());
  }
}
