package reactive.fuseable;

/**
 * Interface extended by fusion queues.
 *
 * @param <T> the element type
 */
public interface SimpleQueue<T>
{
  /**
   * Offers an item to the queue.
   *
   * @param item the item to offer
   * @return true if the operation was successful
   */
  boolean offer (T item);

  /**
   * Retrieves the next item in the queue.
   *
   * @return the element
   * @throws Exception if an exceptional condition occurred
   */
  T poll () throws Exception;

  /**
   * Determines if the queue is empty.
   *
   * @return true if the queue is empty
   */
  boolean isEmpty ();

  /**
   * Clears the queue.
   */
  void clear ();
}
