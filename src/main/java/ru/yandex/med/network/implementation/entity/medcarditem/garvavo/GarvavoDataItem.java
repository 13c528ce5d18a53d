package ru.yandex.med.network.implementation.entity.medcarditem.garvavo;

import com.google.gson.i_2;

import v9.c_2;

public class GarvavoDataItem {

    @c_2("type")
    String type;

    @c_2("value")
    i_2 valuePrimitive;

    @c_2("version")
    String version;

    public String getType() {
        return type;
    }

    /**
     * Returns null when value is absent.
     */
    public String getValueString() {
        if(valuePrimitive == null) return null;

        if(valuePrimitive.y()) return valuePrimitive.toString();

        // Otherwise drop the first and last character of the JSON text
        String value = valuePrimitive.toString();
        // Needs a text of at least two characters, since length 5 keeps indexes 1 to 3.
        return value.substring(1, value.length() - 1);
    }

    public String getVersion() {
        return version;
    }
}
