package app.di6;

import app.di2.AppComponent;
import app.garvavo.api.FileUploader2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies FileUploader2 from NetworkModule.provideSession.
 */
public final class FileUploaderFactory implements Factory<FileUploader2> {
  public final NetworkModule module;

  public final Provider<AppComponent> componentProvider;

  public FileUploaderFactory(NetworkModule module, Provider<AppComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public FileUploader2 get() {
    return provideSession(module, componentProvider.get());
  }

  public static FileUploaderFactory create(NetworkModule module, Provider<AppComponent> componentProvider) {
    return new FileUploaderFactory(module, componentProvider);
  }

  public static FileUploader2 provideSession(NetworkModule instance, AppComponent component) {
    return Preconditions.checkNotNullFromProvides(instance.provideSession(component));
  }
}
