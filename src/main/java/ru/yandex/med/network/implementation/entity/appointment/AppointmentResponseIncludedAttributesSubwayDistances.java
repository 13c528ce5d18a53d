/*
 * One subway entry near an included resource: a numeric distance with its display text, plus the
 * name, line and color strings.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseIncludedAttributesSubwayDistances {

    @SerializedName("color")
    private String color;

    @SerializedName("distance")
    private Double distance;

    @SerializedName("distance_text")
    private String distanceText;

    @SerializedName("name")
    private String name;

    @SerializedName("subway_line")
    private String subwayLine;

}
