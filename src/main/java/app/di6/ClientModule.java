/*
 * Dagger module methods. Three of them return the GarvavoSdk accessors getRepository, getStorage
 * and getConfig as FavoriteDoctorsApi, PushHandler and GarvavoBasicApi, and one builds a new
 * AuthDataSource from three injected inputs.
 */
package app.di6;

import domain.Repository;
import app.navigation2.AuthDataSource;
import app.prescription.PhotoStatusSource;
import app.sdk.GarvavoSdk;
import app.text.StringResolver;
import push.PushHandler;
import garvavo.repository.FavoriteDoctorsApi;
import garvavo.repository.GarvavoBasicApi;

/**
 * Most methods here return objects held by the GarvavoSdk singleton. Each call reads
 * GarvavoSdk.getInstance() afresh and caches nothing.
 */
public class ClientModule {
  public FavoriteDoctorsApi provideDataSource() {
    return GarvavoSdk.getInstance().getRepository();
  }

  public PushHandler provideCache() {
    return GarvavoSdk.getInstance().getStorage();
  }

  public GarvavoBasicApi provideRegistry() {
    return GarvavoSdk.getInstance().getConfig();
  }

  /**
   * Creates a new AuthDataSource on every call and passes the three parameters through in their
   * declared order.
   */
  public AuthDataSource createSession(PhotoStatusSource patientRepository, Repository accountRepository,
                               StringResolver loggerProvider
  ) {
    return new AuthDataSource(patientRepository, accountRepository, loggerProvider);
  }
}
