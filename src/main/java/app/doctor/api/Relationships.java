/*
 * Holds the clinic_group and taxonomy relationships; each is null when its key is missing from the
 * JSON.
 */
package app.doctor.api;

import com.google.gson.annotations.SerializedName;

public class Relationships {
    @SerializedName("clinic_group")
    private RelationshipData clinicGroup;

    @SerializedName("taxonomy")
    private RelationshipData taxonomy;

    public RelationshipData getClinicGroup() {
        return clinicGroup;
    }

    public RelationshipData getTaxonomy() {
        return taxonomy;
    }
}
