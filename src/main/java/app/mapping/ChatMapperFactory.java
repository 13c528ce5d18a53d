package app.mapping;

import com.google.gson.Gson;

import dagger.internal.Factory;

import lc.a_2;

import app.doctor.mapping.AppointmentMapper;
import app.doctor.mapping.MediaTypeMapper;

/**
 * get() pulls every dependency from its provider on each call, so each call builds a new
 * ChatMapper.
 */
public final class ChatMapperFactory implements Factory<ChatMapper> {

  public final a_2<Gson> gsonProvider;
  public final a_2<AppointmentMapper> mapperProvider;
  public final a_2<ChatUserMapper> doctorMapperProvider;
  public final a_2<VideoUserMapper> patientMapperProvider;
  public final a_2<TaxonomyMapper> taxonomyMapperProvider;
  public final a_2<DoctorMapper> clinicMapperProvider;
  public final a_2<PatientMapper> profileMapperProvider;
  public final a_2<MediaTypeMapper> messageMapperProvider;

  public ChatMapperFactory(a_2<Gson> gsonProvider, a_2<AppointmentMapper> mapperProvider,
      a_2<ChatUserMapper> doctorMapperProvider,
      a_2<VideoUserMapper> patientMapperProvider,
      a_2<TaxonomyMapper> taxonomyMapperProvider,
      a_2<DoctorMapper> clinicMapperProvider, a_2<PatientMapper> profileMapperProvider,
      a_2<MediaTypeMapper> messageMapperProvider) {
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
    // Arguments follow the ChatMapper constructor order, not the field order here.
    // doctorMapperProvider goes third and taxonomyMapperProvider fifth.
    return newInstance(gsonProvider.get(), mapperProvider.get(), doctorMapperProvider.get(),
        patientMapperProvider.get(), taxonomyMapperProvider.get(), clinicMapperProvider.get(),
        profileMapperProvider.get(), messageMapperProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() runs.
   */
  public static ChatMapperFactory create(a_2<Gson> gsonProvider,
      a_2<AppointmentMapper> mapperProvider, a_2<ChatUserMapper> doctorMapperProvider,
      a_2<VideoUserMapper> patientMapperProvider,
      a_2<TaxonomyMapper> taxonomyMapperProvider,
      a_2<DoctorMapper> clinicMapperProvider, a_2<PatientMapper> profileMapperProvider,
      a_2<MediaTypeMapper> messageMapperProvider) {
    return new ChatMapperFactory(gsonProvider, mapperProvider, doctorMapperProvider,
        patientMapperProvider, taxonomyMapperProvider, clinicMapperProvider, profileMapperProvider,
        messageMapperProvider);
  }

  /**
   * doctorMapper is typed Object and cast to ChatUserMapper. Any other type throws
   * ClassCastException.
   */
  public static ChatMapper newInstance(Gson gson, AppointmentMapper mapper,
      Object doctorMapper, VideoUserMapper patientMapper, TaxonomyMapper taxonomyMapper,
      DoctorMapper clinicMapper, PatientMapper profileMapper, MediaTypeMapper messageMapper) {
    return new ChatMapper(gson, mapper, (ChatUserMapper) doctorMapper, patientMapper, taxonomyMapper,
        clinicMapper, profileMapper, messageMapper);
  }
}
