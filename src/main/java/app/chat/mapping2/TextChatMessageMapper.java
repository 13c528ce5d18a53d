/*
 * Makes a TextModel for messages the session's own user sent and a LabelModel for all others, with
 * the message text as text or label and the id on both.
 */
package app.chat.mapping2;

import message.TextChatMessage;

import qh.BaseModel;
import qh.LabelModel;
import qh.TextModel;

public class TextChatMessageMapper extends BaseMapper<TextChatMessage, BaseModel> {
    @Override
    public BaseModel map(TextChatMessage message) {
        BaseModel model;
        // A null chat, session, chat user or sender id throws.
        final String myId = message.getChat().getSession().getChatUser().getUserId();
        if (message.getSenderId().equals(myId)) {
            model = new TextModel();
            ((TextModel) model).setText(message.getText());
        } else {
            model = new LabelModel();
            ((LabelModel) model).setLabel(message.getText());
        }
        model.setValue(message.getId());
        return model;
    }
}
