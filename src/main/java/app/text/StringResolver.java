package app.text;

/**
 * Supplies a string value and resolves given text to another string.
 */
public interface StringResolver {
    String getValue();
    String resolve(String text);
}
