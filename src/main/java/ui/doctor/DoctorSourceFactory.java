package ui.doctor;

import api.FavoriteDoctorsRepository;

import app.resources2.StringResolver;

import dagger.internal.Factory;

import ru.yandex.med.implementation.mappers.ProfileMapper;

public final class DoctorSourceFactory implements Factory<DoctorSource> {
  /**
   * Builds a DoctorSource from dependencies that have already been resolved, without going through
   * providers.
   */
  public static DoctorSource newInstance(FavoriteDoctorsRepository repository,
      ProfileMapper mapper, StringResolver resources) {
    return new DoctorSource(repository, mapper, resources);
  }
}
