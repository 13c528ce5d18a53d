/*
 * Maps version-1 plain text items by parsing the value JSON with an adapter cached at
 * construction. It yields a PlainTextV1 that carries the parsed text as its description.
 */
package garvavo.session.mappers;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;
import ru.yandex.med.entity.garnezo.garvavo.item.PlainTextV1;
import ru.yandex.med.implementation.mappers.garnezo.entity.plaintext.v1.PlainTextV1Value;

import app.util2.GsonUtils;

public class PlainTextMapper implements GarvavoItemMapper {

    public final TypeAdapter<PlainTextV1Value> valueAdapter;

    public PlainTextMapper(Gson gson) {
        this.valueAdapter = gson.getAdapter(PlainTextV1Value.class);
    }

    @Override
    public BaseGarvavoSessionDataItem map(BaseGarvavoSessionDataItem rawItem) {
        // Any version other than 1 maps to null, so the registry's caller drops the item.
        if (rawItem.getVersion() == 1) {
            return toPlainText(rawItem);
        }
        return null;
    }

    public final PlainTextV1 toPlainText(BaseGarvavoSessionDataItem rawItem) {
        final PlainTextV1 plainText = new PlainTextV1();
        plainText.setType(rawItem.getType());
        plainText.setVersion(rawItem.getVersion());

        PlainTextV1Value value = GsonUtils.fromJsonOrThrow(valueAdapter, rawItem.getValueJson());
        plainText.setDescription(value.text);

        // TextUtils.isEmpty is true for both null and "", so a value whose text is missing or
        // blank yields null rather than an empty item.
        return TextUtils.isEmpty(plainText.getDescription()) ? null : plainText;
    }

}
