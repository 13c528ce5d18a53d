package garvavo.order.model;

/**
 * The type field has no getter, so only id and attributes are readable.
 */
public final class ResourceObject {

    @v9.c_2("type")
    private String type;

    @v9.c_2("id")
    private String id;

    @v9.c_2("attributes")
    private OrderAttributes attributes;

    public OrderAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }
}
