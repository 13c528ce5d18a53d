/*
 * Field-less chat event; receivers tell it apart only by its class.
 */
package app.chat.event;

public class ChatClearedEvent extends ChatEvent {
}
