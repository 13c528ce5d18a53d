package reactive.fuseable;

import io.reactivex.Observable;

/**
 * Exposes the Observable form of this source to callers that need it.
 */
public interface SingleProvider<T>
{
  Observable<T> getSingle();
}
