/*
 * Produces a ProfileApi by resolving a Context, a PhoneApi, a PhoneStatusMapper and a
 * PhoneVerifyMapper, then handing all four to ApiModule.providePhoneRepository. Callers can hold a
 * factory from create, or call the static provideAccountSession directly with ready values. The
 * factory keeps no result, so each get() resolves all four providers and calls the module again.
 */
package app.auth.di;

import android.content.Context;

import javax.inject.Provider;
import app.auth.api2.ProfileApi;

import dagger.internal.Preconditions;

import ru.yandex.med.auth.network.PhoneApi;
import ru.yandex.med.auth.network.mapper.PhoneStatusMapper;
import ru.yandex.med.auth.network.mapper.PhoneVerifyMapper;

public final class ProvideAccountSessionFactory implements dagger.internal.Factory<ProfileApi> {
  public final ApiModule module;

  public final Provider<Context> contextProvider;

  public final Provider<PhoneApi> phoneApiProvider;

  public final Provider<PhoneStatusMapper> phoneStatusMapperProvider;

  public final Provider<PhoneVerifyMapper> phoneVerifyMapperProvider;

  public ProvideAccountSessionFactory(ApiModule module, Provider<Context> contextProvider,
      Provider<PhoneApi> phoneApiProvider, Provider<PhoneStatusMapper> phoneStatusMapperProvider,
      Provider<PhoneVerifyMapper> phoneVerifyMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.phoneApiProvider = phoneApiProvider;
    this.phoneStatusMapperProvider = phoneStatusMapperProvider;
    this.phoneVerifyMapperProvider = phoneVerifyMapperProvider;
  }

  @Override
  public ProfileApi get() {
    // Java evaluates these arguments left to right, so the Context is resolved first and the
    // PhoneVerifyMapper last; if one provider throws, the later ones are never asked.
    return provideAccountSession(module, contextProvider.get(), phoneApiProvider.get(), phoneStatusMapperProvider.get(), phoneVerifyMapperProvider.get());
  }

  public static ProvideAccountSessionFactory create(ApiModule module,
      Provider<Context> contextProvider, Provider<PhoneApi> phoneApiProvider,
      Provider<PhoneStatusMapper> phoneStatusMapperProvider, Provider<PhoneVerifyMapper> phoneVerifyMapperProvider) {
    return new ProvideAccountSessionFactory(module, contextProvider, phoneApiProvider, phoneStatusMapperProvider, phoneVerifyMapperProvider);
  }

  public static ProfileApi provideAccountSession(ApiModule instance, Context context,
      PhoneApi phoneApi, PhoneStatusMapper phoneStatusMapper, PhoneVerifyMapper phoneVerifyMapper) {
    // The arguments follow providePhoneRepository's order (context, phoneApi, phoneStatusMapper,
    // phoneVerifyMapper), and a null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneRepository(context, phoneApi, phoneStatusMapper, phoneVerifyMapper));
  }
}
