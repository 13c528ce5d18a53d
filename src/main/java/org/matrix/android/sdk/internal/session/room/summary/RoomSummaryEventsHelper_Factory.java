/*
 * Supplies RoomSummaryEventsHelper instances by reading a MatrixConfiguration from its provider at
 * each get() and handing it to the helper's constructor through newInstance, while create wraps a
 * provider into this factory.
 */
package org.matrix.android.sdk.internal.session.room.summary;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixConfiguration;

public final class RoomSummaryEventsHelper_Factory implements Factory<RoomSummaryEventsHelper> {
  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public RoomSummaryEventsHelper_Factory(Provider<MatrixConfiguration> matrixConfigurationProvider) {
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  /**
   * Every call builds a fresh helper, though the configuration it receives may be the same object
   * each time.
   */
  @Override
  public RoomSummaryEventsHelper get() {
    return newInstance(matrixConfigurationProvider.get());
  }

  public static RoomSummaryEventsHelper_Factory create(
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    return new RoomSummaryEventsHelper_Factory(matrixConfigurationProvider);
  }

  public static RoomSummaryEventsHelper newInstance(MatrixConfiguration matrixConfiguration) {
    return new RoomSummaryEventsHelper(matrixConfiguration);
  }
}
