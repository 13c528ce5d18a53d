/*
 * Builds SessionMapper instances from four mapper providers held in final fields. get() asks each
 * provider once and hands the four results to newInstance. The static newInstance builds a
 * SessionMapper from ready mappers without any provider, and create() is equivalent to calling the
 * constructor.
 */
package ru.yandex.med.implementation.mappers.platform;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory; each get() builds a new SessionMapper over the four mappers the providers return.
 */
public final class SessionMapperFactory implements Factory<SessionMapper> {
  public final Provider<ChatUserModelMapper> chatUserMapperProvider;

  public final Provider<VideoUserModelMapper> videoUserMapperProvider;

  public final Provider<SessionTaxonomyMapper> taxonomyMapperProvider;

  public final Provider<PatientMapper> patientMapperProvider;

  public SessionMapperFactory(Provider<ChatUserModelMapper> chatUserMapperProvider,
      Provider<VideoUserModelMapper> videoUserMapperProvider,
      Provider<SessionTaxonomyMapper> taxonomyMapperProvider,
      Provider<PatientMapper> patientMapperProvider) {
    this.chatUserMapperProvider = chatUserMapperProvider;
    this.videoUserMapperProvider = videoUserMapperProvider;
    this.taxonomyMapperProvider = taxonomyMapperProvider;
    this.patientMapperProvider = patientMapperProvider;
  }

  @Override
  public SessionMapper get() {
    // The providers are asked in constructor order (chat user, video user, taxonomy, patient) once
    // per call. Whether a mapper is shared between sessions or newly made depends on the provider
    // that supplies it.
    return newInstance(chatUserMapperProvider.get(), videoUserMapperProvider.get(),
        taxonomyMapperProvider.get(), patientMapperProvider.get());
  }

  public static SessionMapperFactory create(Provider<ChatUserModelMapper> chatUserMapperProvider,
      Provider<VideoUserModelMapper> videoUserMapperProvider,
      Provider<SessionTaxonomyMapper> taxonomyMapperProvider,
      Provider<PatientMapper> patientMapperProvider) {
    return new SessionMapperFactory(chatUserMapperProvider, videoUserMapperProvider,
        taxonomyMapperProvider, patientMapperProvider);
  }

  /**
   * The argument order must match SessionMapper's constructor; all four parameters have different
   * types, so a swap fails to compile instead of mixing mappers up.
   */
  public static SessionMapper newInstance(ChatUserModelMapper chatUserMapper,
      VideoUserModelMapper videoUserMapper, SessionTaxonomyMapper taxonomyMapper,
      PatientMapper patientMapper) {
    return new SessionMapper(chatUserMapper, videoUserMapper, taxonomyMapper, patientMapper);
  }
}
