/*
 * Supplies HomeServerCapabilitiesDataSource to Dagger, building a new one around the Monarchy
 * taken from the provider each time get() runs.
 */
package org.matrix.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import monarchy.Monarchy;

public final class HomeServerCapabilitiesDataSource_Factory implements Factory<HomeServerCapabilitiesDataSource> {
  private final Provider<Monarchy> monarchyProvider;

  public HomeServerCapabilitiesDataSource_Factory(Provider<Monarchy> monarchyProvider) {
    this.monarchyProvider = monarchyProvider;
  }

  @Override
  public HomeServerCapabilitiesDataSource get() {
    return newInstance(monarchyProvider.get());
  }

  public static HomeServerCapabilitiesDataSource_Factory create(
      Provider<Monarchy> monarchyProvider) {
    return new HomeServerCapabilitiesDataSource_Factory(monarchyProvider);
  }

  /**
   * Lets a caller that already holds a Monarchy build the data source without going through a
   * provider.
   */
  public static HomeServerCapabilitiesDataSource newInstance(Monarchy monarchy) {
    return new HomeServerCapabilitiesDataSource(monarchy);
  }
}
