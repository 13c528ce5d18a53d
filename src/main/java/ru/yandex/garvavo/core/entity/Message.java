/*
 * Chat message with a sender id, a server timestamp and the Chat it belongs to; its id is fixed
 * when the object is created.
 */
package ru.yandex.garvavo.core.entity;

public class Message {

    private final String id;

    private String senderId;

    private long serverTime;

    protected Chat chat;

    public Message() {
        // The id is the decimal text of System.nanoTime() taken at construction. It does not come
        // from the sender or the server, and it cannot change later.
        id = String.valueOf(System.nanoTime());
    }

    public Chat getChat() {
        return chat;
    }

    public String getId() {
        return id;
    }

    public String getSenderId() {
        return senderId;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setChat(Chat chat) {
        this.chat = chat;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
}
