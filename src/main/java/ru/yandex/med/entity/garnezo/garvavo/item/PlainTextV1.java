package ru.yandex.med.entity.garnezo.garvavo.item;

import ru.yandex.med.entity.garnezo.garvavo.BaseGarvavoSessionDataItem;

/**
 * A plain text block of the session results: its text (PlainTextMapper, PlainTextViewHolder).
 */
public class PlainTextV1 extends BaseGarvavoSessionDataItem {
    private static final long serialVersionUID = 1L;

    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
