package app.api.model;

import json.JsonField;

/**
 * Holds the "title_consultation_with" string from a taxonomy's messages.
 */
public class ConsultationTitles {

    @JsonField("title_consultation_with")
    private String consultationWith;

    public String getConsultationWith() {
        return consultationWith;
    }
}
