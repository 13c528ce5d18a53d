package reactive.fuseable;

import java.util.concurrent.Callable;

/**
 * Represents a callable with a single value.
 *
 * @param <T> the type of the value returned by the call
 */
public interface ValueCallable<T> extends Callable<T>
{
  /**
   * Drops the checked Exception from Callable.call, so callers need no try/catch.
   */
  @Override T call ();
}
