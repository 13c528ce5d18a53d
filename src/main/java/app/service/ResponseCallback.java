package app.service;

import app.message.Message;

/**
 * Receives a response Message along with a message id string.
 */
public interface ResponseCallback {
    void deliver(String messageId, Message response);
}
