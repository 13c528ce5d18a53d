package ru.yandex.med.network.implementation.entity.garnezo;

import v9.c_2;

/**
 * The id and type pair reused by every relationship holder here.
 */
public class SimpleData {

    @c_2("id")
    String id;

    @c_2("type")
    String type;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

}
