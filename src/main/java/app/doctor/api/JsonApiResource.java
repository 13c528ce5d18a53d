package app.doctor.api;

/**
 * One resource: id and type identify it, while attributes and relationships hold its content.
 */
public class JsonApiResource {
    @json.JsonField("id")
    private String id;

    @json.JsonField("type")
    private String type;

    @json.JsonField("attributes")
    private DoctorAttributes2 attributes;

    @json.JsonField("relationships")
    private Relationships relationships;

    public String getId() {
        return id;
    }

    public DoctorAttributes2 getAttributes() {
        return attributes;
    }

    public Relationships getRelationships() {
        return relationships;
    }
}
