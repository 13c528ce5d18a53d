package doctors;

import v9.c_2;

/**
 * One doctor entry: id and type at top level, details in the attributes and relationships objects.
 */
public class DoctorResource {

    @c_2("id")
    private String id;

    @c_2("type")
    private String type;

    @c_2("attributes")
    private DoctorAttributes2 attributes;

    public DoctorAttributes2 getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public DoctorRelationships2 getRelationships() {
        return relationships;
    }

    @c_2("relationships")
    private DoctorRelationships2 relationships;
}
