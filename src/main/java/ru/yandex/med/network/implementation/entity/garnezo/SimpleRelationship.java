package ru.yandex.med.network.implementation.entity.garnezo;

import v9.c_2;

/**
 * Single-valued counterpart of Relationship: one SimpleData, not a list.
 */
public class SimpleRelationship {
    @c_2("data")
    SimpleData data;

    public SimpleData getData() {
        return data;
    }


}
