/*
 * Factory that hands a Context, ApiConfig, interceptor list, URL string, SettingsStore and two
 * schedule collaborators to ClientModule2.createClient and returns the AppComponentHolder it
 * produces. The seven providers are stored at construction, and each is called once per get().
 */
package app.di6;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import config.ApiConfig;
import app.network.component.AppComponentHolder;
import okhttp3.Interceptor;
import app.preferences.SettingsStore;
import ru.yandex.med.schedule.ScheduleLocalStore;
import ru.yandex.med.schedule.ScheduleRxFacade;

import java.util.List;

public final class ScheduleRepositoryFactory implements Factory<AppComponentHolder> {
  /**
   * Held directly, so every get() calls createClient on this same module instance.
   */
  public final ClientModule2 module;

  public final Provider<Context> contextProvider;

  public final Provider<ApiConfig> httpProvider;

  /**
   * A whole list of OkHttp interceptors comes from one provider. An empty list or a null is passed
   * on as is, since only the result is checked.
   */
  public final Provider<List<Interceptor>> interceptorsProvider;

  /**
   * Typed only as String, so the value is whatever its provider returns; this factory does not
   * inspect or check it.
   */
  public final Provider<String> urlProvider;

  public final Provider<SettingsStore> storeProvider;

  public final Provider<ScheduleRxFacade> scheduleItemProvider;

  public final Provider<ScheduleLocalStore> scheduleSettingsProvider;

  public ScheduleRepositoryFactory(ClientModule2 module, Provider<Context> contextProvider,
      Provider<ApiConfig> httpProvider, Provider<List<Interceptor>> interceptorsProvider,
      Provider<String> urlProvider, Provider<SettingsStore> storeProvider,
      Provider<ScheduleRxFacade> scheduleItemProvider,
      Provider<ScheduleLocalStore> scheduleSettingsProvider) {
    this.module = module;

    this.contextProvider = contextProvider;

    this.httpProvider = httpProvider;

    this.interceptorsProvider = interceptorsProvider;

    this.urlProvider = urlProvider;

    this.storeProvider = storeProvider;

    this.scheduleItemProvider = scheduleItemProvider;

    this.scheduleSettingsProvider = scheduleSettingsProvider;
  }

  public static ScheduleRepositoryFactory create(ClientModule2 module,
      Provider<Context> contextProvider, Provider<ApiConfig> httpProvider,
      Provider<List<Interceptor>> interceptorsProvider, Provider<String> urlProvider,
      Provider<SettingsStore> storeProvider, Provider<ScheduleRxFacade> scheduleItemProvider,
      Provider<ScheduleLocalStore> scheduleSettingsProvider) {
    return new ScheduleRepositoryFactory(module, contextProvider, httpProvider, interceptorsProvider, urlProvider, storeProvider, scheduleItemProvider, scheduleSettingsProvider);
  }

  public static AppComponentHolder provideScheduleRepository(ClientModule2 module, Context context,
      ApiConfig http, List<Interceptor> interceptors, String url, SettingsStore store,
      ScheduleRxFacade scheduleItem, ScheduleLocalStore scheduleSettings) {
    // Arguments follow the order of createClient: context, config, interceptors, url, store,
    // schedule facade, local store. A null AppComponentHolder throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.createClient(context, http, interceptors, url, store, scheduleItem, scheduleSettings));
  }

  @Override
  public AppComponentHolder get() {
    // Providers are called left to right. A failure in one stops the call before the later
    // providers or createClient run.
    return provideScheduleRepository(module, contextProvider.get(), httpProvider.get(), interceptorsProvider.get(), urlProvider.get(), storeProvider.get(), scheduleItemProvider.get(), scheduleSettingsProvider.get());
  }
}
