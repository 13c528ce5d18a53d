/*
 * Supplies ConsultationStore by resolving an AppComponent on each get() and passing it to
 * ClientModule3.provideConsultationStore. The component type here is app.di7.AppComponent, not the
 * app.di2 one that the NetworkModule factories take.
 */
package app.di6;

import app.data.dao.ConsultationStore;
import app.di7.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ConsultationStore from ClientModule3.provideConsultationStore.
 */
public final class ConsultationStoreFactory implements Factory<ConsultationStore> {
  public final ClientModule3 module;

  /**
   * Yields an app.di7.AppComponent, resolved only inside get().
   */
  public final Provider<AppComponent> componentProvider;

  public ConsultationStoreFactory(ClientModule3 module, Provider<AppComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public ConsultationStore get() {
    return provideConsultationStore(module, componentProvider.get());
  }

  public static ConsultationStoreFactory create(ClientModule3 module, Provider<AppComponent> componentProvider) {
    return new ConsultationStoreFactory(module, componentProvider);
  }

  public static ConsultationStore provideConsultationStore(ClientModule3 instance, AppComponent component) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConsultationStore(component));
  }
}
