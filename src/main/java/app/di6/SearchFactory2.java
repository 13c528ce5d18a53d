package app.di6;

import app.di2.AppComponent;
import javax.inject.Provider;
import app.garvavo.api.FileUploader2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides FileUploader2 through NetworkModule.provideSession, handing it the whole
 * AppComponent. The component is fetched from chatProvider on each get() and passed straight to
 * the module.
 */
public final class SearchFactory2 implements Factory<FileUploader2> {
  public final NetworkModule module;

  public final Provider<AppComponent> chatProvider;

  public SearchFactory2(NetworkModule module, Provider<AppComponent> chatProvider) {
    this.module = module;
    this.chatProvider = chatProvider;
  }

  public static SearchFactory2 create(NetworkModule module,
      Provider<AppComponent> chatProvider) {
    return new SearchFactory2(module, chatProvider);
  }

  public static FileUploader2 provideSearch(NetworkModule instance,
      AppComponent context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSession(context));
  }

  @Override
  public FileUploader2 get() {
    return provideSearch(module, chatProvider.get());
  }
}
