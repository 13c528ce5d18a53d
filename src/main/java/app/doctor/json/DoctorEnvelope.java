package app.doctor.json;

import serialization.JsonField;

/**
 * Top-level response that wraps a single doctor resource under the "data" key.
 */
public class DoctorEnvelope {

    @JsonField("data")
    private DoctorResource data;

    public DoctorResource getData() {
        return data;
    }

}
