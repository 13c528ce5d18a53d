/*
 * Contract each per-type mapper implements to turn a raw session data item into its typed form.
 */
package garvavo.session.mappers;

import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;

public interface GarvavoItemMapper {
    BaseGarvavoSessionDataItem map(BaseGarvavoSessionDataItem rawItem);
}
