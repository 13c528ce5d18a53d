package app.mapper.doctor;

import mapping.Mapper;
import garvavo.model.ResponseEnvelope;

public final class DoctorIdMapper implements Mapper<ResponseEnvelope, String> {
    @Override
    public String map(ResponseEnvelope responseEnvelope) {
        // A null anywhere along the envelope chain yields a null id instead of an exception.
        try {
            return responseEnvelope.getData().getId();
        } catch (NullPointerException ex) {
            return null;
        }
    }
}
