/*
 * Dagger Factory for ErrorMapper. On each get call it takes a Gson from the stored provider and
 * builds a new ErrorMapper through newInstance.
 */
package error2;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: get() builds a new ErrorMapper from what its providers return.
 */
public final class ErrorMapper_Factory implements Factory<ErrorMapper> {

  public final Provider<Gson> gsonProvider;

  public ErrorMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static ErrorMapper_Factory create(Provider<Gson> gsonProvider) {
    return new ErrorMapper_Factory(gsonProvider);
  }

  /**
   * Used when a Gson is already at hand and no provider is needed.
   */
  public static ErrorMapper newInstance(Gson gson) {
    return new ErrorMapper(gson);
  }

  @Override
  public ErrorMapper get() {
    return newInstance(gsonProvider.get());
  }
}
