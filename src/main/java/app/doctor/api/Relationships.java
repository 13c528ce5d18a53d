package app.doctor.api;

/**
 * Named links to other resources, keyed clinic_group and taxonomy in the JSON.
 */
public class Relationships {
    @json.JsonField("clinic_group")
    private RelationshipData clinicGroup;

    @json.JsonField("taxonomy")
    private RelationshipData taxonomy;

    public RelationshipData getClinicGroup() {
        return clinicGroup;
    }

    public RelationshipData getTaxonomy() {
        return taxonomy;
    }
}
