package garvavo.session.model;

public final class ServiceData {

    @v9.c_2("id")
    private String id;
    /**
     * Final, so only the id varies between ServiceData instances.
     */
    @v9.c_2("type")
    private final String type = "garvavo_service";

    public void setId(String id) {
        this.id = id;
    }
}
