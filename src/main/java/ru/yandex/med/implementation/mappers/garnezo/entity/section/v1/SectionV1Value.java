package ru.yandex.med.implementation.mappers.garnezo.entity.section.v1;

import java.util.Collections;
import java.util.List;

import ru.yandex.med.implementation.mappers.garnezo.entity.section.ContentItem;

import v9.c_2;

public class SectionV1Value {

    @c_2("title")
    private String title;

    @c_2("icon")
    private IconData icon;

    @c_2("content")
    private List<ContentItem> content;

    /**
     * Never returns null: a missing content list becomes an immutable empty list, so callers can
     * iterate without a check.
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
