/*
 * Yields a ServiceHub from AuthModule.createAuthClient, given an Android Context and MedParams
 * resolved from providers. get() resolves both and calls the static provide, which raises
 * NullPointerException when the module returns null.
 */
package app.di6;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.container.ServiceHub;
import javax.inject.Provider;
import ru.yandex.med.auth.config.params.MedParams;

public final class ContextParamsFactory implements Factory<ServiceHub> {
  public final AuthModule module;

  public final Provider<Context> contextProvider;

  public final Provider<MedParams> paramsProvider;

  public ContextParamsFactory(AuthModule module, Provider<Context> contextProvider,
      Provider<MedParams> paramsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public ServiceHub get() {
    // The Context is resolved before the params. Each call queries both providers again and passes
    // the results straight through without storing them.
    return provide(module, contextProvider.get(), paramsProvider.get());
  }

  public static ContextParamsFactory create(AuthModule module, Provider<Context> contextProvider,
      Provider<MedParams> paramsProvider) {
    return new ContextParamsFactory(module, contextProvider, paramsProvider);
  }

  public static ServiceHub provide(AuthModule instance, Context context, MedParams params) {
    return Preconditions.checkNotNullFromProvides(instance.createAuthClient(context, params));
  }
}
