package app.garvavo.items;

/**
 * A key and a value shown together on a popular-data card, such as a service with its image.
 */
public class KeyValueItem {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
