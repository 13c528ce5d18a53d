/*
 * SlotDataSource that only stores the PlatformApi and SearchResultMapper passed in at
 * construction, both in public final fields.
 */
package app.di.platform;

import app.doctor.mapping.SearchResultMapper;

import ru.yandex.med.platform.implementation.network.api.PlatformApi;

import slots.SlotDataSource;

public class PlatformDataSource implements SlotDataSource {

  public final PlatformApi platformApi;
  public final SearchResultMapper patientSource;

  public PlatformDataSource(PlatformApi platformApi,
                            SearchResultMapper patientSource) {
    this.platformApi = platformApi;
    this.patientSource = patientSource;
  }
}
