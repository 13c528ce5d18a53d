package app.api.model;

import java.util.ArrayList;
import java.util.List;

import json.JsonField;

/**
 * One taxonomy plus its "included" list. The included list has no getter here.
 */
public class TaxonomySingleDocument {

    @JsonField("data")
    private TaxonomyResource data;

    @JsonField("included")
    private final List<IncludedResource> includedItems = new ArrayList<>();

    public TaxonomyResource getData() {
        return data;
    }
}
