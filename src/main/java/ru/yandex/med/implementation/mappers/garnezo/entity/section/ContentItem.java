package ru.yandex.med.implementation.mappers.garnezo.entity.section;

import com.google.gson.k_2;

import v9.c_2;

/**
 * One section entry; any field not set stays null, so check value and style before use.
 */
public class ContentItem {

    @c_2("type")
    public String type;

    @c_2("version")
    public String version;

    @c_2("value")
    public k_2 value;

    @c_2("style")
    public k_2 style;
}
