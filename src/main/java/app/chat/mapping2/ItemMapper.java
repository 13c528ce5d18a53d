/*
 * Converts a greetings chat message into an empty-type display message, carrying over only its id
 * and text; nothing else is copied.
 */
package app.chat.mapping2;

import app.garvavo.message.GarvavoEmptyMessage;

import message.GreetingsChatMessage;

public class ItemMapper extends BaseMapper<GreetingsChatMessage, GarvavoEmptyMessage> {
    @Override
    public GarvavoEmptyMessage map(GreetingsChatMessage model) {
        GarvavoEmptyMessage message = new GarvavoEmptyMessage();
        message.setValue(model.getId());
        message.setText(model.getText());
        return message;
    }
}
