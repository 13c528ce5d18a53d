/*
 * Single-method callback that receives an integer status code.
 */
package app.sdk;

public interface ResultCallback {
    void onResult(int statusCode);
}
