package reactive.fuseable;

/**
 * Queue that can negotiate a fusion mode.
 *
 * @param <T> the value type
 */
public interface FusionQueueSubscriber<T> extends SimpleQueue<T>
{
  /**
   * Requests fusion in the given mode.
   *
   * @param mode the requested mode
   * @return the resulting mode
   */
  int requestFusion (int mode);
}
