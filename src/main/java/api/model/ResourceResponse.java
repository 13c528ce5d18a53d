package api.model;

/**
 * Wraps one ResourceData under the "data" key. It can be read only from outside.
 */
public class ResourceResponse {

    @v9.c_2("data")
    private ResourceData data;

    public ResourceData getData() {
        return data;
    }
}
