/*
 * Routes raw session items to a per-type mapper. The constructor registers one mapper for each of
 * four types, and dispatch looks up the item's type and delegates to that mapper.
 */
package garvavo.session.mappers;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionDataType;

public class GarvavoMapperRegistry {

    public final Map<GarvavoSessionDataType, GarvavoItemMapper> mappers = new HashMap<>();

    public GarvavoMapperRegistry(Gson gson, Context context) {
        mappers.put(GarvavoSessionDataType.PLAINTEXT, new PlainTextMapper(gson));
        // sections map their nested items back through this registry
        mappers.put(GarvavoSessionDataType.SECTION, new SectionMapper(gson, this, context));
        mappers.put(GarvavoSessionDataType.TEXTBOX, new TextBoxMapper(gson));
        mappers.put(GarvavoSessionDataType.MEDSTATUS, new MedstatusMapper(gson));
    }

    public BaseGarvavoSessionDataItem dispatch(BaseGarvavoSessionDataItem rawItem) {
        // An item whose type has no registered mapper, including a null type, yields null, and
        // SectionMapper drops such items.
        if (mappers.containsKey(rawItem.getType())) {
            return mappers.get(rawItem.getType()).map(rawItem);
        }

        return null;
    }

}
