package app.doctor.api;

/**
 * Wraps the identifier of one linked resource, read from the data key.
 */
public class RelationshipData {
    @json.JsonField("data")
    private ResourceIdentifier data;

    public ResourceIdentifier getData() {
        return data;
    }
}
