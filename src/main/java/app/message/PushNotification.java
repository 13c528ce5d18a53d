package app.message;

/**
 * A push notification the app can route: the common type of the notifications the push handlers
 * build from a header and a payload.
 */
public interface PushNotification {
}
