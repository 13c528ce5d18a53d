/*
 * Holds a SlotDataSource delegate and itself implements SlotDataSource, adding no methods of its
 * own.
 */
package app.di.platform;

import slots.SlotDataSource;

public class ForwardingRepository implements SlotDataSource {
  public final SlotDataSource delegate;

  public ForwardingRepository(SlotDataSource delegate) {
    this.delegate = delegate;
  }
}
