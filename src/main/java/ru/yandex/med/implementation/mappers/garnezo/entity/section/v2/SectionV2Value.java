/*
 * Gson-bound section holding only a list of ContentItem entries; the field is public, so direct
 * reads may see null, while getContent substitutes an immutable empty list.
 */
package ru.yandex.med.implementation.mappers.garnezo.entity.section.v2;

import java.util.Collections;
import java.util.List;

import ru.yandex.med.implementation.mappers.garnezo.entity.section.ContentItem;

import com.google.gson.annotations.SerializedName;

public class SectionV2Value {

    @SerializedName("content")
    public List<ContentItem> content;

    public List<ContentItem> getContent() {
        return content == null ? Collections.<ContentItem>emptyList() : content;
    }
}
