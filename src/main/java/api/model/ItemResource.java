package api.model;

/**
 * type has no getter; only id and attributes can be read.
 */
public class ItemResource {

    @v9.c_2("type")
    private String type;

    @v9.c_2("id")
    private String id;

    @v9.c_2("attributes")
    private ItemAttributes attributes;

    public ItemAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }
}
