/*
 * Actions the push router asks the app to take: open the call screen or the chat screen.
 */
package push;

public interface PushCallback {

    void openCall();
    void openChat();

}
