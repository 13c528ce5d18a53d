/*
 * Push notification type that offers both a header and a payload and declares no members of its
 * own.
 */
package app.message;

public interface Envelope extends HasHeader, HasPayload {

}
