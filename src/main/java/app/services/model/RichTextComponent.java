/*
 * One styled run of rich text: its string plus a color, a RichTextFontSize, and bold and
 * strikethrough flags. The flags are primitive, so a missing key gives false rather than null,
 * while color, size and text can be null.
 */
package app.services.model;

import com.google.gson.annotations.SerializedName;

import ru.yandex.garvavo.implementation.network.entity.services.RichTextFontSize;

public class RichTextComponent {

    @SerializedName("bold")
    private boolean bold;
    @SerializedName("color")
    private String color;
    @SerializedName("size")
    private RichTextFontSize size;
    @SerializedName("strikethrough")
    private boolean strikethrough;
    @SerializedName("text")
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
