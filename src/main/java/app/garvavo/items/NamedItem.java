package app.garvavo.items;

/**
 * A named entry of a popular-data card, such as a clinic.
 */
public class NamedItem {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
