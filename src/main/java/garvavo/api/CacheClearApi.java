package garvavo.api;

import io.reactivex.Completable;

/**
 * Takes no scope argument, so the implementation alone decides what is cleared.
 */
public interface CacheClearApi {

   /**
    * Clears the cache.
    */
   Completable clearCache();

}
