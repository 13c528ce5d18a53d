/*
 * Abstract subtype of ChatMessage with no members, extended by PermissionChatMessage.
 */
package message;

public abstract class SystemChatMessage extends ChatMessage {
}
