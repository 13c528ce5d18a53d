package ru.yandex.med.network.implementation.entity.appointment;

import java.util.List;
import java.util.Map;

import json.JsonField;

/**
 * Union of the attributes of every included type, so for any one entry most fields stay null.
 * Check the entry's type before reading a field.
 */
public class AppointmentResponseIncludedAttributes {

    @JsonField("address")
    private String address;

    @JsonField("allowed_in_statuses")
    private List<String> allowedInStatuses;

    @JsonField("avatar_url")
    private String avatarUrl;

    @JsonField("birth_date")
    private String birthDate;

    @JsonField("caption")
    private String caption;

    @JsonField("code")
    private String code;

    @JsonField("degree")
    private String degree;

    @JsonField("description")
    private String description;

    /**
     * Counts, ages and order are boxed Integers, so an absent key stays null rather than 0. Unbox
     * them only after a null check.
     */
    @JsonField("doctors_count")
    private Integer doctorsCount;

    @JsonField("first_name")
    private String firstName;

    @JsonField("full_name")
    private String fullName;

    @JsonField("gender")
    private String gender;

    @JsonField("geopoint")
    private AppointmentResponseIncludedAttributesGeoPoint geoPoint;

    @JsonField("grade")
    private String grade;

    @JsonField("group")
    private String group;

    @JsonField("has_detailed_information")
    private Boolean hasDetailedInformation;

    @JsonField("has_mis_integration")
    private Boolean hasMisIntegration;

    @JsonField("icons")
    private Map<Float, String> icons;

    @JsonField("is_active")
    private Boolean isActive;

    @JsonField("is_popular")
    private Boolean isPopular;

    @JsonField("is_visible")
    private Boolean isVisible;

    @JsonField("last_name")
    private String lastName;

    @JsonField("max_age")
    private Integer maxAge;

    @JsonField("min_age")
    private Integer minAge;

    @JsonField("name")
    private String name;

    @JsonField("order")
    private Integer order;

    @JsonField("parent_id")
    private String parentID;

    @JsonField("patronymic_name")
    private String patronymicName;

    /**
     * The JSON key is the singular "phone", but it holds a list of strings.
     */
    @JsonField("phone")
    private List<String> phones;

    @JsonField("picture_url")
    private String pictureUrl;

    @JsonField("price_level")
    private String priceLevel;

    @JsonField("revision")
    private String revision;

    @JsonField("schedule")
    private AppointmentResponseIncludedAttributesSchedule schedule;

    /**
     * One entry per subway station; the list may hold several or be null.
     */
    @JsonField("subway_distances")
    private List<AppointmentResponseIncludedAttributesSubwayDistances> subwayDistances;

    @JsonField("taxonomy_groups")
    private List<String> taxonomyGroups;

    @JsonField("garvavo_description")
    private String garvavoDescription;

    @JsonField("title")
    private String title;

    public String getAddress() {
        return address;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCaption() {
        return caption;
    }

    public AppointmentResponseIncludedAttributesGeoPoint getGeoPoint() {
        return geoPoint;
    }

    public String getGrade() {
        return grade;
    }

    public String getName() {
        return name;
    }
}
