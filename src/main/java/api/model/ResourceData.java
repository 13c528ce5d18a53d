package api.model;

/**
 * type has no getter; only the section attributes are exposed.
 */
public class ResourceData {

    @v9.c_2("type")
    private String type;

    @v9.c_2("attributes")
    private SectionAttributes attributes;

    public SectionAttributes getAttributes() {
        return attributes;
    }
}
