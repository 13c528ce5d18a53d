package reactive.fuseable;

import org.reactivestreams.Publisher;

/**
 * Exposes the Publisher backing this source to code that fuses with it.
 */
public interface QueueProvider<T>  {
  /**
      Returns the backing producer.
   @return backing producer
   */
  Publisher<T> getQueue();
}
