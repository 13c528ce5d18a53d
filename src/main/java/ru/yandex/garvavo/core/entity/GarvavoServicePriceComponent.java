/*
 * A mutable bean describing one text fragment of a price label and its styling, filled through
 * setters after the default constructor.
 */
package ru.yandex.garvavo.core.entity;

/**
 * One styled fragment of an offer's price label as the catalog gives it.
 */
public class GarvavoServicePriceComponent {

    /**
     * bold and strikethrough default to false.
     */
    private boolean bold;
    /**
     * Stays null until setSize is called, which is distinct from the UNKNOWN constant.
     */
    private FontSize size;
    private String text;
    /**
     * Kept as a raw string; nothing here parses or checks it.
     */
    private String color;
    private boolean strikethrough;

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public FontSize getSize() {
        return size;
    }

    public void setSize(FontSize size) {
        this.size = size;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public boolean isStrikethrough() {
        return strikethrough;
    }

    public void setStrikethrough(boolean strikethrough) {
        this.strikethrough = strikethrough;
    }

    public enum FontSize {
        SMALL,
        NORMAL,
        BIG,
        UNKNOWN
    }
}
