/*
 * Dependency-injection factory for ContentItemMapper. It keeps one provider per dependency, the
 * price-message mapper plus the five relationship mappers, and get pulls a value from each
 * provider and passes them in constructor order to a new mapper. Nothing is cached here; sharing
 * of the dependencies depends on how each provider is scoped.
 */
package app.doctor.mapping;

import app.mapping.ChatMapper;
import app.mapping.ClinicGroupMapper;
import app.mapping.DoctorMapper;
import app.mapping.PatientMapper;
import app.mapping.TaxonomyMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentItemMapperFactory implements Factory<ContentItemMapper> {
  /**
   * Providers are only stored at construction; none is asked for a value until get runs.
   */
  public final Provider<ClinicMapper> clinicMapperProvider;

  public final Provider<TaxonomyMapper> doctorRepositoryProvider;

  public final Provider<DoctorMapper> contactRepositoryProvider;

  public final Provider<PatientMapper> searchResultRepositoryProvider;

  public final Provider<ChatMapper> appointmentRepositoryProvider;

  public final Provider<ClinicGroupMapper> addressRepositoryProvider;

  /**
   * Argument order must match ContentItemMapper's constructor, since the types are passed straight
   * through.
   */
  public ContentItemMapperFactory(Provider<ClinicMapper> clinicMapperProvider,
      Provider<TaxonomyMapper> doctorRepositoryProvider,
      Provider<DoctorMapper> contactRepositoryProvider,
      Provider<PatientMapper> searchResultRepositoryProvider,
      Provider<ChatMapper> appointmentRepositoryProvider,
      Provider<ClinicGroupMapper> addressRepositoryProvider) {
    this.clinicMapperProvider = clinicMapperProvider;
    this.doctorRepositoryProvider = doctorRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.searchResultRepositoryProvider = searchResultRepositoryProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  /**
   * Static entry point used by the graph; it returns a new factory around the given providers each
   * time.
   */
  public static ContentItemMapperFactory create(Provider<ClinicMapper> clinicMapperProvider,
      Provider<TaxonomyMapper> doctorRepositoryProvider,
      Provider<DoctorMapper> contactRepositoryProvider,
      Provider<PatientMapper> searchResultRepositoryProvider,
      Provider<ChatMapper> appointmentRepositoryProvider,
      Provider<ClinicGroupMapper> addressRepositoryProvider) {
    return new ContentItemMapperFactory(clinicMapperProvider, doctorRepositoryProvider,
        contactRepositoryProvider, searchResultRepositoryProvider, appointmentRepositoryProvider,
        addressRepositoryProvider);
  }

  /**
   * Lets callers build the mapper from ready instances without any providers, for example in tests
   * or when the graph inlines construction.
   */
  public static ContentItemMapper newInstance(ClinicMapper clinicMapper,
      TaxonomyMapper doctorRepository, DoctorMapper contactRepository,
      PatientMapper searchResultRepository, ChatMapper appointmentRepository,
      ClinicGroupMapper addressRepository) {
    return new ContentItemMapper(clinicMapper, doctorRepository, contactRepository, searchResultRepository, appointmentRepository, addressRepository);
  }

  @Override
  public ContentItemMapper get() {
    // Each call asks all six providers again and builds a new mapper, so two get calls yield
    // distinct mappers even if the providers return shared instances.
    return newInstance(clinicMapperProvider.get(), doctorRepositoryProvider.get(), contactRepositoryProvider.get(), searchResultRepositoryProvider.get(), appointmentRepositoryProvider.get(), addressRepositoryProvider.get());
  }
}
