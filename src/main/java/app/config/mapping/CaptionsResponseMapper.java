/*
 * Builds a string map of captions from a config response by scanning each data item and copying
 * the one recognised disclaimer entry under a fixed upper-case key.
 */
package app.config.mapping;

import mapping.Mapper;

import app.model.ParcelableStringMap;

import ru.yandex.med.network.implementation.entity.config.caption.CaptionsAttributes;
import ru.yandex.med.network.implementation.entity.config.caption.CaptionsData;
import ru.yandex.med.network.implementation.entity.config.caption.CaptionsResponse;

public class CaptionsResponseMapper implements Mapper<CaptionsResponse, ParcelableStringMap>
{
    @Override
    public ParcelableStringMap map(CaptionsResponse data)
    {
        ParcelableStringMap captions = new ParcelableStringMap();
        for (CaptionsData dataItem : data.getData()) {
            // Both the item type and the attribute key must match, so any other caption is
            // dropped, and an empty data list yields an empty map.
            if ("captions_config".equals(dataItem.getType())) {
                CaptionsAttributes attr = dataItem.getAttributes();
                if ("main_screen_disclaimer".equals(attr.getKey())) {
                    captions.put("MAIN_SCREEN_DISCLAIMER", attr.getValue());
                }
            }
        }
        return captions;
    }
}
