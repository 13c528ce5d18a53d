/*
 * Dependency-injection factory for SessionMapper. It stores providers for Gson and ChatMapper and,
 * on each get, takes one value from each and passes them in constructor order, Gson first, to a
 * new mapper. Whether mappers share a Gson or ChatMapper depends on provider scoping, not on this
 * factory.
 */
package app.doctor.mapping;

import app.mapping.ChatMapper;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionMapperFactory implements Factory<SessionMapper> {
  public final Provider<Gson> gsonProvider;

  public final Provider<ChatMapper> appointmentRepositoryProvider;

  public SessionMapperFactory(Provider<Gson> gsonProvider,
      Provider<ChatMapper> appointmentRepositoryProvider) {
    this.gsonProvider = gsonProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  public static SessionMapperFactory create(Provider<Gson> gsonProvider,
      Provider<ChatMapper> appointmentRepositoryProvider) {
    return new SessionMapperFactory(gsonProvider, appointmentRepositoryProvider);
  }

  public static SessionMapper newInstance(Gson gson, ChatMapper appointmentRepository) {
    return new SessionMapper(gson, appointmentRepository);
  }

  @Override
  public SessionMapper get() {
    // Two get calls give two mappers; each provider is asked again every time.
    return newInstance(gsonProvider.get(), appointmentRepositoryProvider.get());
  }
}
