package app.common;

/**
 * Supplies a text value when asked (the image loader reads the account's token through it).
 */
public interface Labeled {

    String getLabel();
}
