/*
 * Immutable name and value pair of strings, used as the header of a push notification.
 */
package app.message;

public final class Header2 {

    public Header2(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String name;
    public final String value;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
