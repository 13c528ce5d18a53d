package reactive.fuseable;

import reactive.Producer;

/**
 * Exposes the Producer backing this source to code that fuses with it.
 */
public interface QueueProvider<T>  {
  /**
      Returns the backing producer.
   @return backing producer
   */
  Producer<T> getQueue();
}
