/*
 * Factory that supplies UpdateCheckService by calling createUpdateService on the UpdateModule it
 * holds. ConfigFactory4 uses the same module type for RemoteConfigStrings.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.yandex.med.core.update.UpdateCheckService;

public final class UpdateCheckServiceFactory implements Factory<UpdateCheckService> {
  public final UpdateModule component;

  public UpdateCheckServiceFactory(UpdateModule component) {
    this.component = component;
  }

  public static UpdateCheckServiceFactory create(UpdateModule component) {
      return new UpdateCheckServiceFactory(component);
  }

  public static UpdateCheckService provideUpdateCheckService(UpdateModule component) {
    // Called again on each get(). A null service throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(component.createUpdateService());
  }

  @Override
  public UpdateCheckService get() {
    return provideUpdateCheckService(component);
  }
}
