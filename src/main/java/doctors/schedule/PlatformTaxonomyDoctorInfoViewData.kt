/*
 * Flattens a consultation and its optional slot schedule into one immutable row model for a doctor
 * list. create copies the doctor, taxonomy, service and price fields, and puts in defaults where
 * the view needs a value. The slot map is copied with toMap, so later changes to the source map do
 * not reach this object. It stays null when the slots or their map are null.
 */
package doctors.schedule

import app.model.media.ConsultationModel
import app.model.media.PlatformDoctorSlots
import app.schedule.DoctorScheduleSlot
import java.util.Calendar

/**
 * viewDataId is filled from the contract id, so two rows built from the same contract get equal
 * ids.
 */
internal data class PlatformTaxonomyDoctorInfoViewData(
    val viewDataId: String,
    public val serviceId: String?,
    public val doctorMedicalId: String?,
    val doctorName: String?,
    val doctorExperienceYears: Int,
    val doctorRating: Double?,
    val doctorRatingDescription: String?,
    val doctorAvatar: String?,
    val taxonomyCaption: String?,
    val badgeCount: Int,
    val lastMessageTimestamp: Long,
    val consultationText: String?,
    val priceText: String,
    val oldPriceText: String?,
    val discountPercentText: String?,
    val dayToSlots: Map<Calendar, List<DoctorScheduleSlot>>?,
) {

    companion object {

        @JvmStatic
        fun create(
            info: ConsultationModel,
            slots: PlatformDoctorSlots?,
        ): PlatformTaxonomyDoctorInfoViewData {
            // Missing service or price info leaves serviceId, consultationText, oldPriceText and
            // discountPercentText null, but priceText becomes an empty string. A null experience
            // becomes 0, so it looks the same as zero years of experience.
            return PlatformTaxonomyDoctorInfoViewData(
                viewDataId = info.contractId,
                serviceId = info.service?.id,
                doctorMedicalId = info.doctor.medicalId,
                doctorName = info.doctor.name,
                doctorExperienceYears = info.doctor.experience ?: 0,
                doctorRating = info.doctor.rating,
                doctorRatingDescription = info.doctor.ratingDescription,
                doctorAvatar = info.doctor.avatar,
                taxonomyCaption = info.taxonomy.caption,
                // ConsultationModel holds no unread counter or message time: zero hides that row.
                badgeCount = 0,
                lastMessageTimestamp = 0L,
                consultationText = info.service?.name,
                // The service's price texts, as the backend words them.
                priceText = info.priceInfo?.actualPriceText ?: "",
                oldPriceText = info.priceInfo?.oldPriceText,
                discountPercentText = info.priceInfo?.discountPercentText,
                dayToSlots = slots?.dayToSlots?.toMap(),
            )
        }
    }
}
