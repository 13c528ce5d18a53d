/*
 * Gson-bound set of icon strings, one per JSON key from 1.0 to 4.0, read through getters only
 * because the fields are private.
 */
package ru.yandex.med.implementation.mappers.garnezo.entity.section.v1;

import com.google.gson.annotations.SerializedName;

public class IconData {

    /**
     * The JSON keys are the numeric factors written as strings, and each getter returns null when
     * its key is absent from the payload.
     */
    @SerializedName("1.0")
    private String mdpi;
    @SerializedName("1.5")
    private String hdpi;
    @SerializedName("2.0")
    private String xhdpi;
    @SerializedName("3.0")
    private String xxhdpi;
    @SerializedName("4.0")
    private String xxxhdpi;

    public String getHdpi() {
        return hdpi;
    }

    public String getMdpi() {
        return mdpi;
    }

    public String getXhdpi() {
        return xhdpi;
    }

    public String getXxhdpi() {
        return xxhdpi;
    }

    public String getXxxhdpi() {
        return xxxhdpi;
    }
}
