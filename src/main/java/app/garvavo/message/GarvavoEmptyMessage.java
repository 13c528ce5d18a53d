package app.garvavo.message;

import qh.BaseModel;

/**
 * Chat list item that shows only a text: the greeting at the start of a chat.
 */
public class GarvavoEmptyMessage extends BaseModel {
    public String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
