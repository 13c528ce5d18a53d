/*
 * Gson-bound section with a title, an IconData and a list of ContentItem entries, where getContent
 * never returns null so callers can iterate without a check.
 */
package ru.yandex.med.implementation.mappers.garnezo.entity.section.v1;

import java.util.Collections;
import java.util.List;

import ru.yandex.med.implementation.mappers.garnezo.entity.section.ContentItem;

import com.google.gson.annotations.SerializedName;

public class SectionV1Value {

    @SerializedName("title")
    private String title;

    @SerializedName("icon")
    private IconData icon;

    @SerializedName("content")
    private List<ContentItem> content;

    /**
     * An absent content key yields the shared immutable empty list, so adding to the result throws
     * UnsupportedOperationException in that case.
     */
    public List<ContentItem> getContent() {
        return content == null ? Collections.<ContentItem>emptyList() : content;
    }

    public IconData getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
