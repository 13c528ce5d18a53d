package ru.yandex.med.entity.garnezo.garvavo.item;

import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;

/**
 * The session results' link to the medical status form (MedstatusMapper, GarvavoStatusViewHolder).
 */
public class MedstatusFormURLV1 extends BaseGarvavoSessionDataItem {
    private static final long serialVersionUID = 1L;

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
