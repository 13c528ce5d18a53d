package api.model;

/**
 * Title and description strings. They are only read, never written, in this class.
 */
public class SectionAttributes {

    @v9.c_2("title")
    private String title;

    @v9.c_2("description")
    private String description;

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }
}
