/*
 * Gson model for one doctor record, mapping the id, type, attributes and relationships keys; the
 * nested objects deserialize into DoctorAttributes2 and DoctorRelationships2.
 */
package doctors;

import com.google.gson.annotations.SerializedName;

public class DoctorResource {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("attributes")
    private DoctorAttributes2 attributes;

    public DoctorAttributes2 getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public DoctorRelationships2 getRelationships() {
        return relationships;
    }

    @SerializedName("relationships")
    private DoctorRelationships2 relationships;
}
