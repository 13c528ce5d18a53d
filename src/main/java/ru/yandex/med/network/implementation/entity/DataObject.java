package ru.yandex.med.network.implementation.entity;

import json.JsonField;

/**
 * Wrapper for a single "data" object that carries only a type and an id.
 */
public class DataObject {

    @JsonField("data")
    private Data data;

    public class Data {

        @JsonField("type")
        private String type;
        @JsonField("id")
        private String id;

    }

}
