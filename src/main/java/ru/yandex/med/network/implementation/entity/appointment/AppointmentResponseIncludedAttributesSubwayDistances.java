package ru.yandex.med.network.implementation.entity.appointment;

import json.JsonField;

/**
 * distance holds the number and distance_text holds separate preformatted text; the two are parsed
 * independently.
 */
public class AppointmentResponseIncludedAttributesSubwayDistances {

    @JsonField("color")
    private String color;

    @JsonField("distance")
    private Double distance;

    @JsonField("distance_text")
    private String distanceText;

    @JsonField("name")
    private String name;

    @JsonField("subway_line")
    private String subwayLine;

}
