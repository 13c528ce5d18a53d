package reactive.fuseable;

import org.reactivestreams.Subscriber;

/**
 * A subscriber whose tryOnNext reports whether it took the item.
 */
public interface ConditionalSubscriber<T>
  extends Subscriber<T> {
  /**
      Try consuming the item.
   @param t the item to consume
   @return true if successful
   */
  boolean tryOnNext(T t);
}
