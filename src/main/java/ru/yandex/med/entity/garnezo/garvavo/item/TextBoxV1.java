/*
 * Immutable text box item with a title, a subtitle, background and font colour strings, and a flag
 * for a wavy top border. A mutable builder collects these values along with the inherited version,
 * value JSON, style JSON and type. build passes the builder to the constructor, which copies each
 * field once, so the builder can be changed or reused afterwards without affecting a built box.
 * The colour strings are stored exactly as given and are not parsed or checked.
 */
package ru.yandex.med.entity.garnezo.garvavo.item;

import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionDataType;

public class TextBoxV1 extends BaseGarvavoSessionDataItem {
    private static final long serialVersionUID = 7709713016568612904L;
    private final String backgroundColor;
    private final String fontColor;
    private final String subtitle;
    private final String title;
    private final boolean waveBorderTopEnabled;

    public static final class TextBoxV1Builder {
        public String backgroundColor;
        public String fontColor;
        public String styleJson;
        public String subtitle;
        public String title;
        public GarvavoSessionDataType type;
        public String valueJson;
        public int version;
        /**
         * Defaults to false, so a builder that never calls setWaveBorderTopEnabled yields a box
         * without the wavy top border.
         */
        public boolean waveBorderTopEnabled = false;

        public TextBoxV1Builder setVersion(int version) {
            this.version = version;
            return this;
        }

        public TextBoxV1Builder setValueJson(String valueJson) {
            this.valueJson = valueJson;
            return this;
        }

        public TextBoxV1Builder setStyleJson(String styleJson) {
            this.styleJson = styleJson;
            return this;
        }

        public TextBoxV1Builder setType(GarvavoSessionDataType garvavoSessionDataType) {
            this.type = garvavoSessionDataType;
            return this;
        }

        public TextBoxV1Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public TextBoxV1Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public TextBoxV1Builder setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public TextBoxV1Builder setFontColor(String fontColor) {
            this.fontColor = fontColor;
            return this;
        }

        public TextBoxV1Builder setWaveBorderTopEnabled(Boolean waveBorderTopEnabled) {
            // Takes a boxed Boolean so that a missing value is accepted: null maps to false
            // instead of failing on unboxing. For example, null gives false and Boolean.TRUE gives
            // true.
            this.waveBorderTopEnabled = waveBorderTopEnabled == null ? false : waveBorderTopEnabled.booleanValue();
            return this;
        }

        public TextBoxV1 build() {
            return new TextBoxV1(this);
        }
    }

    /**
     * Also fills the base-class fields (version, value JSON, style JSON, type) from the builder,
     * so those are set only at construction.
     */
    public TextBoxV1(TextBoxV1Builder textBoxV1Builder) {
        this.version = textBoxV1Builder.version;
        this.valueJson = textBoxV1Builder.valueJson;
        this.styleJson = textBoxV1Builder.styleJson;
        this.type = textBoxV1Builder.type;
        this.title = textBoxV1Builder.title;
        this.subtitle = textBoxV1Builder.subtitle;
        this.backgroundColor = textBoxV1Builder.backgroundColor;
        this.fontColor = textBoxV1Builder.fontColor;
        this.waveBorderTopEnabled = textBoxV1Builder.waveBorderTopEnabled;
    }

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getFontColor() {
        return this.fontColor;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isWaveBorderTopEnabled() {
        return this.waveBorderTopEnabled;
    }
}
