package reactive.fuseable;

import io.reactivex.disposables.Disposable;

/**
 * Fuseable disposable interface with queue type capabilities.
 *
 * @param <T> the in/out value type
 */
public interface FuseableDisposable<T> extends FusionQueueSubscriber<T>, Disposable
{
}
