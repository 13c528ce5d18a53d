package app.doctor.api;

/**
 * Points to another resource by id and type; only the id is exposed.
 */
public class ResourceIdentifier {
    @json.JsonField("id")
    private String id;

    @json.JsonField("type")
    private String type;

    public String getId() {
        return id;
    }
}
