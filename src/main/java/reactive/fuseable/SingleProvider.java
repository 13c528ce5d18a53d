package reactive.fuseable;

import reactive.ApiCall;

/**
 * Exposes the ApiCall form of this source to callers that need it.
 */
public interface SingleProvider<T>
{
  ApiCall<T> getSingle();
}
