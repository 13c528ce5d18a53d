/*
 * Push notification type that exposes its key-value payload.
 */
package app.message;

public interface HasPayload extends PushNotification {

    Payload getPayload();

}
