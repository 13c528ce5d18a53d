package app.mapper.doctor;

import mapping.Mapper;
import garvavo.model.ResponseEnvelope;

public final class DoctorIdMapper implements Mapper<ResponseEnvelope, String> {
    @Override
    public String map(ResponseEnvelope responseEnvelope) {
        // The queue's waiting time message; a null anywhere along the envelope chain yields null
        // instead of an exception.
        try {
            return responseEnvelope.getData().getAttributes().getWaitTimeMessage();
        } catch (NullPointerException ex) {
            return null;
        }
    }
}
