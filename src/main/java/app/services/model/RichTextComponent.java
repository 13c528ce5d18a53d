package app.services.model;

import app.json.JsonField;

import ru.yandex.garvavo.implementation.network.entity.services.RichTextFontSize;

/**
 * One styled run of button text. Bold and strikethrough are primitives and cannot be null; color,
 * size and text can.
 */
public class RichTextComponent {

    @JsonField("bold")
    private boolean bold;
    @JsonField("color")
    private String color;
    @JsonField("size")
    private RichTextFontSize size;
    @JsonField("strikethrough")
    private boolean strikethrough;
    @JsonField("text")
    private String text;

    public String getColor() {
        return color;
    }

    public RichTextFontSize getSize() {
        return size;
    }

    public String getText() {
        return text;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isStrikethrough() {
        return strikethrough;
    }
}
