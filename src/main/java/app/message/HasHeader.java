/*
 * Push notification type that exposes a single header.
 */
package app.message;

public interface HasHeader extends PushNotification {

    Header2 getHeader();

}
