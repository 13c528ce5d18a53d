/*
 * A typed, versioned content block whose value may be any JSON. getValueString flattens that value
 * to a string.
 */
package ru.yandex.med.network.implementation.entity.medcarditem.garvavo;

import com.google.gson.JsonElement;

import com.google.gson.annotations.SerializedName;

public class GarvavoDataItem {

    @SerializedName("type")
    String type;

    /**
     * Typed as JsonElement so the value can be an object, a primitive or an array.
     */
    @SerializedName("value")
    JsonElement valuePrimitive;

    /**
     * A primitive int, so a missing key reads as 0.
     */
    @SerializedName("version")
    int version;

    public String getType() {
        return type;
    }

    /**
     * Objects give their JSON text and primitives give their plain string, so 5 gives "5". Other
     * elements lose their first and last character: the array [1,2] has the text "[1,2]" and gives
     * 1,2.
     */
    public String getValueString() {
        if(valuePrimitive == null) return null;

        if(valuePrimitive.isJsonObject()) return valuePrimitive.toString();

        if(valuePrimitive.isJsonPrimitive()) return valuePrimitive.getAsString();

        // Otherwise drop the first and last character of the JSON text
        String value = valuePrimitive.toString();
        return value.substring(1, value.length() - 1);
    }

    public int getVersion() {
        return version;
    }
}
