/*
 * SlotPriceApi that fetches a session document with PlatformApi.getSession and maps it into a
 * Session2 with SessionMapper.mapWithTag, passing the clinic id as the second argument of that
 * mapping call.
 */
package app.di.platform;

import io.reactivex.Single;

import app.doctor.mapping.SearchRequestMapper;
import app.doctor.mapping.SessionMapper;

import api.document.DocumentWithIncluded;

import ru.yandex.med.platform.implementation.network.api.PlatformApi;

import session2.Session2;

import slots.SlotPriceApi;

public class SessionDataSource implements SlotPriceApi {
  public final PlatformApi platformApi;
  public final SearchRequestMapper sessionProvider;
  public final SessionMapper sessionMapper;

  public SessionDataSource(PlatformApi platformApi,
                           SearchRequestMapper sessionProvider,
                           SessionMapper sessionMapper) {
    this.platformApi = platformApi;
    this.sessionProvider = sessionProvider;
    this.sessionMapper = sessionMapper;
  }

  @Override
  public Single<Session2> getSlotPrice(String doctorId,
                                                 String serviceId,
                                                 String clinicId) {
    // Only doctorId and serviceId go to the API; the lambda keeps clinicId and applies it
    // afterwards in mapSession.
    return platformApi.getSession(doctorId, serviceId)
      .map(response -> mapSession(clinicId, response));
  }

  /**
   * Declared throws Exception so that a mapping failure inside map() reaches the subscriber as an
   * onError on the returned Single.
   */
  public final Session2 mapSession(String id,
                               DocumentWithIncluded response) throws Exception {
    return sessionMapper.mapWithTag(response, id);
  }
}
