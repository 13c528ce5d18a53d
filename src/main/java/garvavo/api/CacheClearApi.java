package garvavo.api;

import ac.a_2;

/**
 * Takes no scope argument, so the implementation alone decides what is cleared.
 */
public interface CacheClearApi {

   /**
    * Clears the cache.
    */
   a_2 clearCache();

}
