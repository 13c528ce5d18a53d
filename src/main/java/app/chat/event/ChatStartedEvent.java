/*
 * Chat event with no data of its own, told apart from other events only by its class.
 */
package app.chat.event;

public class ChatStartedEvent extends ChatEvent {

}
