/*
 * Converts a doctor matched message into a timed display message, keeping only its id and its
 * server time as the time.
 */
package app.chat.mapping2;

import app.garvavo.message.GarvavoTimedMessage;

import message.DoctorMatchedMessage;

public class ServerTimeMapper extends BaseMapper<DoctorMatchedMessage, GarvavoTimedMessage> {
    @Override
    public GarvavoTimedMessage map(DoctorMatchedMessage model) {
        GarvavoTimedMessage message = new GarvavoTimedMessage();
        message.setValue(model.getId());
        message.setTime(model.getServerTime());
        return message;
    }
}
