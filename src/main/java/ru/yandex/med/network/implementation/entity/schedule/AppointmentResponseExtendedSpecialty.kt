/*
 * Models one specialty object from a schedule JSON response, which Gson fills field by field
 * through the @SerializedName keys. Most values can be read from outside but only assigned inside
 * the class. The id, info, defaultServiceId and services fields stay private and are read only by
 * equals, hashCode and toString. Those three methods cover the same twelve fields, so two
 * instances are equal exactly when every decoded field matches, and equal instances hash alike.
 */
package ru.yandex.med.network.implementation.entity.schedule

import ru.yandex.med.network.implementation.entity.doctor.PatientSpecialtyInfoImagesResponse
import ru.yandex.med.network.implementation.entity.doctor.PatientSpecialtyInfoResponse

import com.google.gson.annotations.SerializedName

class AppointmentResponseExtendedSpecialty {
    /**
     * Keys missing from the JSON keep the initial values declared here, because Gson builds the
     * object through the no-argument constructor that Kotlin generates when every property has an
     * initializer.
     */
    @SerializedName("id")
    private var id: String = ""

    @SerializedName("code")
    var code: String = ""
        /**
         * The private setter lets callers read code but not change it, while Gson still writes the
         * backing field by reflection.
         */
        private set

    @SerializedName("name")
    var name: String = ""
        private set

    @SerializedName("description")
    var description: String = ""
        private set

    @SerializedName("is_active")
    var isActive: Boolean = false
        private set

    @SerializedName("is_visible")
    var isVisible: Boolean = false
        private set

    @SerializedName("is_popular")
    var isPopular: Boolean = false
        private set

    @SerializedName("order")
    var order: Int = 0
        private set

    /**
     * When the info key is missing, this leaves a placeholder built from nulls instead of no
     * value, and equality then compares against that placeholder.
     */
    @SerializedName("info")
    private var info: PatientSpecialtyInfoResponse = PatientSpecialtyInfoResponse(PatientSpecialtyInfoImagesResponse(null, null, null, null, null, null), null)

    @SerializedName("default_service_id")
    private var defaultServiceId: String = ""

    /**
     * The JSON key is tmp_taxonomy_id even though the property is called taxonomyId, so only a
     * change to the key string alters which JSON value lands here.
     */
    @SerializedName("tmp_taxonomy_id")
    var taxonomyId: String = ""
        private set

    @SerializedName("services")
    private var services: List<AppointmentResponseExtendedService> = listOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppointmentResponseExtendedSpecialty) return false

        if (id != other.id) return false
        if (code != other.code) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (isActive != other.isActive) return false
        if (isVisible != other.isVisible) return false
        if (isPopular != other.isPopular) return false
        if (order != other.order) return false
        // This check relies on PatientSpecialtyInfoResponse's own equals.
        if (info != other.info) return false
        if (defaultServiceId != other.defaultServiceId) return false
        if (taxonomyId != other.taxonomyId) return false
        // Lists are equal only when they have the same size and are pairwise equal in order.
        if (services != other.services) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash. With two fields a and b the
        // result would be 31a + b. Boolean fields add 1231 for true and 1237 for false.
        var result = id.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + isVisible.hashCode()
        result = 31 * result + isPopular.hashCode()
        result = 31 * result + order.hashCode()
        result = 31 * result + info.hashCode()
        result = 31 * result + defaultServiceId.hashCode()
        result = 31 * result + taxonomyId.hashCode()
        result = 31 * result + services.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppointmentResponseExtendedSpecialty(id=$id, code=$code, name=$name, description=$description, isActive=$isActive, isVisible=$isVisible, isPopular=$isPopular, order=$order, info=$info, defaultServiceId=$defaultServiceId, taxonomyId=$taxonomyId, services=$services)"
    }

}
