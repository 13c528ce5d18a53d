/*
 * Gson model for a clinic's attributes, binding the legal_address, legal_name, logo_url and name
 * JSON keys to private fields that are read through getters. A key missing from the JSON leaves
 * its field null.
 */
package doctors;

import com.google.gson.annotations.SerializedName;

public class ClinicAttributes {

    @SerializedName("legal_address")
    private String legalAddress;

    @SerializedName("legal_name")
    private String legalName;

    @SerializedName("logo_url")
    private String logoUrl;

    @SerializedName("name")
    private String name;

    /**
     * Getter names mirror the snake_case @SerializedName names, not the camelCase fields they return.
     */
    public String getLegal_address() {
        return legalAddress;
    }

    public String getLegal_name() {
        return legalName;
    }

    public String getLogo_url() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }
}
