/*
 * Creates the mapper objects used by factories in this package. It keeps no state, and every
 * method returns a new instance built from its arguments, so two calls never share an object.
 */
package app.di6;

import android.content.Context;
import com.google.gson.Gson;
import app.mapper.doctor.ConsultationMapper;
import app.mapper.doctor.GarvavoCatalogMapper;
import mapping.SimpleMapper;
import ru.yandex.med.implementation.mappers.DayNameMapper;
import ru.yandex.med.implementation.mappers.DoctorMapper;
import ru.yandex.med.implementation.mappers.MonthNameMapper;
import ru.yandex.med.implementation.mappers.ProfileMapper;
import ru.yandex.med.implementation.mappers.SubscriptionMapper;
import ru.yandex.med.implementation.mappers.GarvavoMapper;
import garvavo.session.mappers.GarvavoMapperRegistry;

public class MapperModule {

  public MonthNameMapper provideMonthNameMapper(Context context) {
    return new MonthNameMapper(context);
  }

  public DayNameMapper provideDayNameMapper(Context context) {
    return new DayNameMapper(context);
  }

  /**
   * Returns a new GarvavoMapper on every call. Code that needs the same mapper in several places,
   * such as provideDoctorMapper and the AppComponent methods that take a mapper, must reuse a
   * single result.
   */
  public GarvavoMapper provideGarvavoMapper() {
    return new GarvavoMapper();
  }

  public GarvavoCatalogMapper provideGarvavoCatalogMapper(Context context,
      Gson gson) {
    return new GarvavoCatalogMapper(context, gson);
  }

  /**
   * Wraps the GarvavoMapper passed in rather than calling provideGarvavoMapper, so sharing that
   * mapper is up to the caller.
   */
  public DoctorMapper provideDoctorMapper(GarvavoMapper mapper) {
    return new DoctorMapper(mapper);
  }

  /**
   * ScannerFactory2 calls this, so each of its get() calls also yields a new SimpleMapper.
   */
  public SimpleMapper provideSimpleMapper() {
    return new SimpleMapper();
  }

  public ConsultationMapper provideConsultationMapper() {
    return new ConsultationMapper();
  }

  /**
   * SubscriptionMapperFactory2 supplies this mapper, so the ProfileMapper it returns is new on
   * each get().
   */
  public ProfileMapper provideProfileMapper() {
    return new ProfileMapper();
  }

  /**
   * Takes Gson before Context, the reverse of provideGarvavoCatalogMapper.
   */
  public GarvavoMapperRegistry provideGarvavoMapperRegistry(Gson gson, Context context) {
    return new GarvavoMapperRegistry(gson, context);
  }

  public SubscriptionMapper provideSubscriptionMapper() {
    return new SubscriptionMapper();
  }
}
