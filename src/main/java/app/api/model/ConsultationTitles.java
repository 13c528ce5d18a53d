/*
 * Gson model holding one text read from the "title_consultation_with" JSON key; the field stays
 * null when the key is absent.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class ConsultationTitles {

    @SerializedName("title_consultation_with")
    private String consultationWith;

    public String getConsultationWith() {
        return consultationWith;
    }
}
