/*
 * Pairs a BaseGarneZoItem list with a flag for whether it came from cache. Both fields are public
 * and final, so getters and direct field reads return the same values. The list reference is
 * stored as given, not copied.
 */
package app.model.garnezo;

import java.util.List;

import ru.yandex.med.entity.garnezo.BaseGarneZoItem;

public final class GarneZoItemsResult {

    public final List<BaseGarneZoItem> items;
    public final boolean fromCache;

    public GarneZoItemsResult(List<BaseGarneZoItem> items, boolean fromCache) {
        this.items = items;
        this.fromCache = fromCache;
    }

    public List<BaseGarneZoItem> getItems() {
        return items;
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
