/*
 * Gson model pairing a clinic's id field with its nested attributes object, both read through
 * getters.
 */
package doctors;

import com.google.gson.annotations.SerializedName;

public class ClinicResource {

    @SerializedName("id")
    private String clinicId;

    @SerializedName("attributes")
    private ClinicAttributes attributes;

    public ClinicAttributes getAttributes() {
        return attributes;
    }

    public String getClinicId() {
        return clinicId;
    }
}
