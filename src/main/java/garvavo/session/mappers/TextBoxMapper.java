/*
 * Maps version-1 text box items by parsing both the value and style JSON with cached adapters. It
 * builds a TextBoxV1 from the title, subtitle, background and font colors and the wave-border
 * flag, keeping the raw JSON strings as well.
 */
package garvavo.session.mappers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;
import ru.yandex.med.entity.garnezo.garvavo.item.TextBoxV1;
import ru.yandex.med.implementation.mappers.garnezo.entity.textbox.v1.TextBoxV1Style;
import ru.yandex.med.implementation.mappers.garnezo.entity.textbox.v1.TextBoxV1Value;

import app.util2.GsonUtils;

public class TextBoxMapper implements GarvavoItemMapper {

    public final TypeAdapter<TextBoxV1Value> valueAdapter;
    public final TypeAdapter<TextBoxV1Style> styleAdapter;

    public TextBoxMapper(Gson gson) {
        this.valueAdapter = gson.getAdapter(TextBoxV1Value.class);
        this.styleAdapter = gson.getAdapter(TextBoxV1Style.class);
    }

    @Override
    public BaseGarvavoSessionDataItem map(BaseGarvavoSessionDataItem rawItem) {
        // Any other version maps to null and is dropped by the caller.
        if (rawItem.getVersion() == 1) {
            return toTextBox(rawItem);
        }
        return null;
    }

    public final TextBoxV1 toTextBox(BaseGarvavoSessionDataItem rawItem) {
        TextBoxV1Value value = GsonUtils.fromJsonOrThrow(valueAdapter, rawItem.getValueJson());
        // A text box nested in a section without a style reaches this line with null style JSON,
        // in which case an empty style is used.
        TextBoxV1Style style = GsonUtils.fromJsonOrThrow(styleAdapter,
                rawItem.getStyleJson() == null ? "{}" : rawItem.getStyleJson());

        // Unlike the plain text and section mappers, this result is never replaced by null for
        // empty content. The stored style JSON stays as received, so it can be null even though an
        // empty style was parsed.
        return new TextBoxV1.TextBoxV1Builder()
                .setType(rawItem.getType())
                .setVersion(rawItem.getVersion())
                .setValueJson(rawItem.getValueJson())
                .setStyleJson(rawItem.getStyleJson())
                .setTitle(value.getTitle())
                .setSubtitle(value.getSubtitle())
                .setBackgroundColor(style.getBackgroundColor())
                .setFontColor(style.getFontColor())
                .setWaveBorderTopEnabled(style.getWaveBorderTopEnabled()).build();
    }
}
