/*
 * Dagger factory that holds one provider per ChatMapper constructor argument and builds a new
 * ChatMapper on each get. The static create and newInstance let callers build the factory, or a
 * mapper directly, without an existing factory instance.
 */
package app.mapping;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.doctor.mapping.AppointmentMapper;
import app.doctor.mapping.MediaTypeMapper;

public final class ChatMapperFactory implements Factory<ChatMapper> {

  public final Provider<Gson> gsonProvider;
  public final Provider<AppointmentMapper> mapperProvider;
  public final Provider<ChatUserMapper> doctorMapperProvider;
  public final Provider<VideoUserMapper> patientMapperProvider;
  public final Provider<TaxonomyMapper> taxonomyMapperProvider;
  public final Provider<DoctorMapper> clinicMapperProvider;
  public final Provider<PatientMapper> profileMapperProvider;
  public final Provider<MediaTypeMapper> messageMapperProvider;

  public ChatMapperFactory(Provider<Gson> gsonProvider, Provider<AppointmentMapper> mapperProvider,
      Provider<ChatUserMapper> doctorMapperProvider,
      Provider<VideoUserMapper> patientMapperProvider,
      Provider<TaxonomyMapper> taxonomyMapperProvider,
      Provider<DoctorMapper> clinicMapperProvider, Provider<PatientMapper> profileMapperProvider,
      Provider<MediaTypeMapper> messageMapperProvider) {
    this.gsonProvider = gsonProvider;
    this.mapperProvider = mapperProvider;
    this.doctorMapperProvider = doctorMapperProvider;
    this.patientMapperProvider = patientMapperProvider;
    this.taxonomyMapperProvider = taxonomyMapperProvider;
    this.clinicMapperProvider = clinicMapperProvider;
    this.profileMapperProvider = profileMapperProvider;
    this.messageMapperProvider = messageMapperProvider;
  }

  @Override
  public ChatMapper get() {
    // Every get reads all eight providers again. Arguments follow ChatMapper's constructor order,
    // not field order: the ChatUserMapper comes third and the VideoUserMapper fourth, ahead of the
    // taxonomy mapper.
    return newInstance(gsonProvider.get(), mapperProvider.get(), doctorMapperProvider.get(),
        patientMapperProvider.get(), taxonomyMapperProvider.get(), clinicMapperProvider.get(),
        profileMapperProvider.get(), messageMapperProvider.get());
  }

  /**
   * Builds only the factory; no provider is read until get.
   */
  public static ChatMapperFactory create(Provider<Gson> gsonProvider,
      Provider<AppointmentMapper> mapperProvider, Provider<ChatUserMapper> doctorMapperProvider,
      Provider<VideoUserMapper> patientMapperProvider,
      Provider<TaxonomyMapper> taxonomyMapperProvider,
      Provider<DoctorMapper> clinicMapperProvider, Provider<PatientMapper> profileMapperProvider,
      Provider<MediaTypeMapper> messageMapperProvider) {
    return new ChatMapperFactory(gsonProvider, mapperProvider, doctorMapperProvider,
        patientMapperProvider, taxonomyMapperProvider, clinicMapperProvider, profileMapperProvider,
        messageMapperProvider);
  }

  /**
   * doctorMapper is typed Object and cast to ChatUserMapper, so any other type compiles but throws
   * ClassCastException here, while null passes the cast.
   */
  public static ChatMapper newInstance(Gson gson, AppointmentMapper mapper,
      Object doctorMapper, VideoUserMapper patientMapper, TaxonomyMapper taxonomyMapper,
      DoctorMapper clinicMapper, PatientMapper profileMapper, MediaTypeMapper messageMapper) {
    return new ChatMapper(gson, mapper, (ChatUserMapper) doctorMapper, patientMapper, taxonomyMapper,
        clinicMapper, profileMapper, messageMapper);
  }
}
