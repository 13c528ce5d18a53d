package chat;

/**
 * Posted on the app's event bus when the chats change.
 */
public class ChatUpdate {
}
