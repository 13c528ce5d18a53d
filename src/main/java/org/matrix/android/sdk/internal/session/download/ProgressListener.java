/*
 * Callback pair reporting per-URL byte progress and completion, or an integer error code.
 */
package org.matrix.android.sdk.internal.session.download;

public interface ProgressListener {
    void update(String url, long bytesRead, long contentLength, boolean done);
    void error(String url, int code);
}
