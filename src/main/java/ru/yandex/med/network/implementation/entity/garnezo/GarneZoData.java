package ru.yandex.med.network.implementation.entity.garnezo;

import v9.c_2;

/**
 * Has no getters; its fields are read only from within this package.
 */
public class GarneZoData {

    @c_2("id")
    String id;

    @c_2("relationships")
    GarneZoRelationships relationships;

    @c_2("type")
    String type;
}
