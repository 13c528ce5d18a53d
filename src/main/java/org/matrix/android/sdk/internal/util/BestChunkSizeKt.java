/*
 * Splits a count of events into the fewest requests of at most maxChunkSize each, then evens out
 * the sizes.
 */
package org.matrix.android.sdk.internal.util;

public final class BestChunkSizeKt {
  public static final BestChunkSize computeBestChunkSize(int eventsToSend, int maxChunkSize) {
    if (eventsToSend <= maxChunkSize) {
      return new BestChunkSize(1, eventsToSend);
    } else {
      // For example, 25 events with a maximum of 10 give ceil(2.5) = 3 requests of ceil(25/3) = 9
      // events.
      int totalRequests = (int) Math.ceil((double) eventsToSend / maxChunkSize);
      int chunkSize = (int) Math.ceil((double) eventsToSend / totalRequests);
      return new BestChunkSize(totalRequests, chunkSize);
    }
  }
}
