package garvavo.model;

import v9.c_2;

/**
 * Only attributes has a getter; type and id are never read here.
 */
public final class ResourceItem {
    @c_2("type")
    private String type;

    @c_2("id")
    private String id;

    @c_2("attributes")
    private ItemAttributes attributes;

    public ItemAttributes getAttributes() {
        return attributes;
    }
}
