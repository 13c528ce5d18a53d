package garvavo.order.model;

/**
 * Top-level wrapper holding one ResourceObject. getData returns null when no data was set.
 */
public class JsonApiResponse {

    @v9.c_2("data")
    private ResourceObject data;

    public ResourceObject getData() {
        return data;
    }
}
