/*
 * Supplies the network-package GenderMapper through AuthModule.deviceInfo and resolves a Context
 * on every get(). This is the type that loginApiMapper and phoneApiMapper take as their deviceInfo
 * argument.
 */
package app.auth.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.yandex.med.auth.network.mapper.GenderMapper;

public final class ProvideDeviceInfoFactory implements dagger.internal.Factory<GenderMapper> {
  public final AuthModule module;

  public final Provider<Context> contextProvider;

  public ProvideDeviceInfoFactory(AuthModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GenderMapper get() {
    return provideDeviceInfo(module, contextProvider.get());
  }

  public static ProvideDeviceInfoFactory create(AuthModule module,
      Provider<Context> contextProvider) {
    return new ProvideDeviceInfoFactory(module, contextProvider);
  }

  public static GenderMapper provideDeviceInfo(AuthModule instance, Context context) {
    // Throws NullPointerException if deviceInfo returns null.
    return Preconditions.checkNotNullFromProvides(instance.deviceInfo(context));
  }
}
