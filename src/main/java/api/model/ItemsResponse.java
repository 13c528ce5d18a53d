package api.model;

import java.util.List;

/**
 * Returns the stored list itself, so callers share that instance.
 */
public class ItemsResponse {

    @v9.c_2("data")
    private List<ItemResource> data;

    public List<ItemResource> getData() {
        return data;
    }
}
