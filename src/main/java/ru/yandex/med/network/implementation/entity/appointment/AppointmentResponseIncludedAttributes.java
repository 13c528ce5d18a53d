/*
 * Gson model for the attributes of any included entry, merging the fields of clinics, doctors and
 * taxonomy entries into one class. Gson fills only the keys present in the JSON, so for a given
 * entry most fields stay null and callers read the ones that match its type. Numbers and flags are
 * boxed, which keeps null distinct from zero or false.
 */
package ru.yandex.med.network.implementation.entity.appointment;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class AppointmentResponseIncludedAttributes {

    @SerializedName("address")
    private String address;

    @SerializedName("allowed_in_statuses")
    private List<String> allowedInStatuses;

    @SerializedName("avatar_url")
    private String avatarUrl;

    @SerializedName("birth_date")
    private String birthDate;

    @SerializedName("caption")
    private String caption;

    @SerializedName("code")
    private String code;

    @SerializedName("degree")
    private String degree;

    @SerializedName("description")
    private String description;

    @SerializedName("doctors_count")
    private Integer doctorsCount;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("gender")
    private String gender;

    @SerializedName("geopoint")
    private AppointmentResponseIncludedAttributesGeoPoint geoPoint;

    @SerializedName("grade")
    private String grade;

    @SerializedName("group")
    private String group;

    @SerializedName("has_detailed_information")
    private Boolean hasDetailedInformation;

    @SerializedName("has_mis_integration")
    private Boolean hasMisIntegration;

    /**
     * Gson parses each JSON object key as a Float, so a key that is not numeric text makes
     * deserialization fail.
     */
    @SerializedName("icons")
    private Map<Float, String> icons;

    @SerializedName("is_active")
    private Boolean isActive;

    @SerializedName("is_popular")
    private Boolean isPopular;

    @SerializedName("is_visible")
    private Boolean isVisible;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("max_age")
    private Integer maxAge;

    @SerializedName("min_age")
    private Integer minAge;

    @SerializedName("name")
    private String name;

    @SerializedName("order")
    private Integer order;

    @SerializedName("parent_id")
    private String parentID;

    @SerializedName("patronymic_name")
    private String patronymicName;

    /**
     * The JSON key is singular but holds an array, read as a list of strings; null when absent.
     */
    @SerializedName("phone")
    private List<String> phones;

    @SerializedName("picture_url")
    private String pictureUrl;

    @SerializedName("price_level")
    private String priceLevel;

    @SerializedName("revision")
    private String revision;

    @SerializedName("schedule")
    private AppointmentResponseIncludedAttributesSchedule schedule;

    /**
     * Array of subway entries, each with its distance and line; null, not empty, when the key is
     * missing.
     */
    @SerializedName("subway_distances")
    private List<AppointmentResponseIncludedAttributesSubwayDistances> subwayDistances;

    @SerializedName("taxonomy_groups")
    private List<String> taxonomyGroups;

    @SerializedName("garvavo_description")
    private String garvavoDescription;

    @SerializedName("title")
    private String title;

    /**
     * Getters return fields as Gson set them with no fallback, so each may be null for entry types
     * that lack the key.
     */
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
