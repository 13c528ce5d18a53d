/*
 * Maps each session data type to the factory that renders it, with lookup by item or by type. Each
 * registry instance builds the map once with four fixed entries and wraps it as unmodifiable, so
 * lookups never change it. A type without an entry makes both lookups throw IllegalStateException
 * instead of returning null.
 */
package briledex;

import java.util.Collections;
import java.util.Map;

import app.garnezo.factory.ChatItemFactory;
import app.garnezo.factory.SimpleItemFactory;
import app.garnezo.factory.GarvavoItemFactory;
import app.garnezo.factory.VersionOneItemFactory;
import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionDataType;

public class SessionDataViewFactoryRegistry {

    /**
     * The put calls run inside the anonymous ArrayMap subclass's initialiser, before the
     * unmodifiable wrapper is applied, so any later put on factories throws
     * UnsupportedOperationException.
     */
    public final Map<GarvavoSessionDataType, SessionDataViewFactory> factories = Collections.unmodifiableMap(new androidx.collection.ArrayMap<GarvavoSessionDataType, SessionDataViewFactory>() {{
        put(GarvavoSessionDataType.PLAINTEXT, new VersionOneItemFactory());
        put(GarvavoSessionDataType.SECTION, new GarvavoItemFactory());
        put(GarvavoSessionDataType.TEXTBOX, new ChatItemFactory());
        put(GarvavoSessionDataType.MEDSTATUS, new SimpleItemFactory());
    }});

    public SessionDataViewFactory getFactoryForItem(BaseGarvavoSessionDataItem item) {
        SessionDataViewFactory factory = factories.get(item.getType());
        if (factory == null) {
            throw new IllegalStateException("Unsupported item type");
        }
        return factory;
    }

    public SessionDataViewFactory getFactoryForType(GarvavoSessionDataType type) {
        SessionDataViewFactory factory = factories.get(type);
        if (factory == null) {
            throw new IllegalStateException("Unsupported item type");
        }
        return factory;

    }


}
