package app.di6;

import app.job.JobListener;
import chat2.ChatSessionSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SyncFactory implements Factory<ChatSessionSource> {
  public final AppModule module;

  public final Provider<JobListener> provider;

  public SyncFactory(AppModule module, Provider<JobListener> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ChatSessionSource get() {
    // The JobListener is fetched on each get(), so each call builds a ChatSessionSource with a freshly
    // obtained listener.
    return provide(module, provider.get());
  }

  public static SyncFactory create(AppModule module, Provider<JobListener> provider) {
    return new SyncFactory(module, provider);
  }

  public static ChatSessionSource provide(AppModule instance, JobListener listener) {
    // A null ChatSessionSource throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(listener));
  }
}
