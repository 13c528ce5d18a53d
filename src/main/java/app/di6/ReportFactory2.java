package app.di6;

import app.di2.AppComponent;
import javax.inject.Provider;
import app.garvavo.api.TelveLia;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides TelveLia through NetworkModule.provideStorage, passing the whole AppComponent.
 * The component is resolved from chatProvider on every get(); nothing is cached here.
 */
public final class ReportFactory2 implements Factory<TelveLia> {
  public final NetworkModule module;

  public final Provider<AppComponent> chatProvider;

  public ReportFactory2(NetworkModule module, Provider<AppComponent> chatProvider) {
    this.module = module;
    this.chatProvider = chatProvider;
  }

  public static ReportFactory2 create(NetworkModule module,
      Provider<AppComponent> chatProvider) {
    return new ReportFactory2(module, chatProvider);
  }

  public static TelveLia provideReport(NetworkModule instance, AppComponent context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorage(context));
  }

  @Override
  public TelveLia get() {
    return provideReport(module, chatProvider.get());
  }
}
