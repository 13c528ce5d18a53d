/*
 * Text message that also carries a waitingTimeMessage flag; toString prints both values.
 */
package message;

public class GreetingsChatMessage extends TextChatMessage {
    public String text2;
    public boolean waitingTimeMessage;

    /**
     * Reads and writes text2 rather than the inherited text field, so TextChatMessage's own
     * toString would not see the value. This class overrides toString to print text2.
     */
    @Override
    public String getText() {
        return text2;
    }

    @Override
    public void setText(String text3) {
        this.text2 = text3;
    }

    public boolean isWaitingTimeMessage() {
        return waitingTimeMessage;
    }

    public void setWaitingTimeMessage(boolean waitingTimeMessage1) {
        this.waitingTimeMessage = waitingTimeMessage1;
    }

    @Override
    public String toString() {
        return "GreetingsChatMessage{" +
                "text='" + text2 + '\'' +
                ", isWaitingTimeMessage=" + waitingTimeMessage +
                '}';
    }
}
