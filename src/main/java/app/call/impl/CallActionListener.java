/*
 * Receives the single outcome, success or failure, of a call action command.
 */
package app.call.impl;

public interface CallActionListener {

    void onSuccess();

    void onFailure(Throwable throwable);
}
