package garvavo.model;

import v9.c_2;

/**
 * No setter or constructor assigns data, so getData returns null unless the field is filled from
 * outside.
 */
public final class ResponseEnvelope {
    @c_2("data")
    private ResourceItem data;

    public ResourceItem getData() {
        return data;
    }
}
