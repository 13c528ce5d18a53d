/*
 * Three navigation calls made by the call presenter: close, navigateBack, and release, which
 * endCall calls after close.
 */
package garvavo.call;

public interface CallRouter {
    void close();

    void navigateBack();

    void release();
}
