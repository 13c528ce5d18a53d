/*
 * Two no-argument cache calls that return nothing to wait on.
 */
package garvavo.api;

public interface ConnectionApi {

    void startPreCache();

    void updateCache();
}
