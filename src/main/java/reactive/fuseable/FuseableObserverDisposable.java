package reactive.fuseable;

import streams.Upstream;

/**
 * Fuseable observer disposable interface with queue type capabilities.
 *
 * @param <T> the in/out value type
 */
public interface FuseableObserverDisposable<T> extends FusionQueueSubscriber<T>, Upstream
{
}
