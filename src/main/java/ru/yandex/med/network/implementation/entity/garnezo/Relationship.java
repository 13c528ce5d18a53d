package ru.yandex.med.network.implementation.entity.garnezo;

import java.util.List;

import v9.c_2;

/**
 * Multi-valued relationship. dataList can be null, not just empty.
 */
public class Relationship {
    @c_2("data")
    List<SimpleData> dataList;

    public List<SimpleData> getDataList() {
        return dataList;
    }
}
