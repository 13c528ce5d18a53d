/*
 * Supplies a MobileBackendApi by delegating to BaseModule. The factory keeps the module and two
 * providers. On each get() it reads a LibraryBuildConfig and a ConsoleLoggingMode from those
 * providers, hands both to the module's provideMobileBackendApi, and rejects a null result. No
 * instance is stored here, so every get() reaches the module again.
 */
package com.yandex.payment.sdk.di.modules;

import com.yandex.payment.sdk.model.data.ConsoleLoggingMode;
import com.yandex.payment.sdk.utils.LibraryBuildConfig;
import com.yandex.xplat.payment.sdk.MobileBackendApi;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseModule_ProvideMobileBackendApiFactory implements Factory<MobileBackendApi> {
  private final BaseModule module;

  private final Provider<LibraryBuildConfig> configProvider;

  private final Provider<ConsoleLoggingMode> consoleLoggingModeProvider;

  public BaseModule_ProvideMobileBackendApiFactory(BaseModule module,
      Provider<LibraryBuildConfig> configProvider, Provider<ConsoleLoggingMode> consoleLoggingModeProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.consoleLoggingModeProvider = consoleLoggingModeProvider;
  }

  /**
   * Reads the providers in argument order, config first and then logging mode, on every call; if
   * the first provider throws, the second is never read.
   */
  @Override
  public MobileBackendApi get() {
    return provideMobileBackendApi(module, configProvider.get(), consoleLoggingModeProvider.get());
  }

  /**
   * Only stores its arguments; nothing is resolved until get() runs.
   */
  public static BaseModule_ProvideMobileBackendApiFactory create(BaseModule module,
      Provider<LibraryBuildConfig> configProvider, Provider<ConsoleLoggingMode> consoleLoggingModeProvider) {
    return new BaseModule_ProvideMobileBackendApiFactory(module, configProvider, consoleLoggingModeProvider);
  }

  /**
   * Static form for callers that already hold resolved values. A null from the module becomes a
   * NullPointerException carrying the message below, so no null dependency is handed on.
   */
  public static MobileBackendApi provideMobileBackendApi(BaseModule instance,
      LibraryBuildConfig config, ConsoleLoggingMode consoleLoggingMode) {
    return Objects.requireNonNull(instance.provideMobileBackendApi(config, consoleLoggingMode), "Cannot return null from a non-@Nullable @Provides method");
  }
}
