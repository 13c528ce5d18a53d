package reactive.fuseable;

/**
 * A queue whose poll() declares no checked exception.
 *
 * @param <T> the queue element type
 */
public interface PollableQueue<T> extends SimpleQueue<T>
{
  /**
   * Drops the checked Exception from SimpleQueue.poll, so callers need no try/catch.
   */
  @Override T poll ();
}
