package app.doctor.mapping

import app.ui.display.DensityUtils
import java.util.Calendar
import app.model.media.PlatformDoctorChatSessionInfo
import app.model.media.PlatformDoctorService
import app.model.media.PlatformDoctorServiceExtendedInfo
import ru.yandex.med.network.implementation.entity.doctor.ClinicBaseResponse
import ru.yandex.med.network.implementation.entity.doctor.PatientChatSessionResponse
import ru.yandex.med.network.implementation.entity.doctor.PatientDoctorResponse
import ru.yandex.med.network.implementation.entity.doctor.PatientDoctorResponsePaginated
import ru.yandex.med.network.implementation.entity.doctor.PatientPriceResponse
import ru.yandex.med.network.implementation.entity.doctor.PatientServiceResponse
import ru.yandex.med.network.implementation.entity.doctor.PatientSpecialtyInfoImagesResponse
import ru.yandex.med.network.implementation.entity.doctor.PatientSpecialtyResponse
import ru.yandex.med.schedule.network.AppointmentMapper
import session2.Catalog
import session2.Descriptor
import session2.DoctorDetails
import session2.PriceInfo
import session2.Product
import session2.Session2
import session2.SpecialtyInfo

internal object DoctorMappers {
    @JvmStatic
    fun PatientDoctorResponsePaginated.toDoctorPage(isPrimarySpecialty: Boolean, chatSessions: Map<String, Session2>): Catalog = Catalog.Builder()
        .products(data.mapNotNull { doctor -> doctor.toDoctorItem(isPrimarySpecialty, chatSessions[doctor.id]) })
        .total(0)
        .build()

    /**
     * Returns null when the doctor has no specialties or the chosen specialty has no services.
     * With a null specialtyId no taxonomyId string can match, so the first specialty is used.
     */
    @JvmStatic
    fun PatientDoctorResponse.toDoctorItem(isPrimarySpecialty: Boolean, chatSession: Session2? = null, specialtyId: String? = null, serviceId: String? = null): Product? {
        // Falls back to the first specialty / service when the requested one is absent
        val specialty = specialties
            .find { it.taxonomyId.toString() == specialtyId }
            ?: specialties.firstOrNull()
            ?: return null

        // Service selection uses the same fallback inside the chosen specialty: a matching id
        // first, then the first service.
        val service = specialty.services
            .find { it.id == serviceId }
            ?: specialty.services.firstOrNull()
            ?: return null

        // The chosen service's price data fills the rating, prices, featured flag and status. The
        // remaining counters and texts are set to zero, empty strings or null.
        return Product.Builder()
            .name(service.garvavoContractId)
            .session(chatSession)
            .rating(service.price.price)
            .prices(service.price.annotatedPriceList)
            .featured(service.price.paymentMethodRequired)
            .status(service.price.toPriceInfo())
            .media(specialty.toSpecialtyInfo(isPrimarySpecialty))
            .descriptor(clinic.toClinic())
            .extras(toDoctorDetails())
            .owner(service.toServiceItem())
            .count(0)
            .duration(0L)
            .description("")
            .slug("")
            .attributes(emptyMap())
            .schedule(null)
            .location(null)
            .build()
    }

    /**
     * Null appointment and chat-session lists become empty lists. Each appointment is converted by
     * the toAppointment extension taken from AppointmentMapper.
     */
    @JvmStatic
    fun PatientServiceResponse.toServiceItem(): PlatformDoctorService = PlatformDoctorService(
        id = id,
        name = name,
        description = description,
        durationInMinutes = durationInMinutes,
        mediaTypes = mediaTypes,
        isActive = isActive,
        extendedInfo = PlatformDoctorServiceExtendedInfo(
            garvavoContractId = garvavoContractId,
            hasActiveSession = hasActiveSession,
            appointments = appointments?.map { with(AppointmentMapper) { it.toAppointment() } } ?: listOf(),
            chatSessionsInfo = chatSessions?.map { it.toChatSession() } ?: listOf()
        )
    )

    /**
     * Returns null when the images or their circle set are absent. Otherwise it returns the circle
     * entry for the current system display scale.
     */
    fun getImageUrl(imageResponse: PatientSpecialtyInfoImagesResponse?): String? {
        val circleImages = imageResponse?.circle ?: return null
        val systemScale = DensityUtils.getSystemScale()
        return circleImages[systemScale]
    }

    /**
     * A null birth year yields 0. Otherwise the result is the current calendar year minus
     * birthYear, so a doctor born 40 years before the current year gets 40 whatever the birthday.
     */
    fun getAge(birthYear: Int?): Int {
        if (birthYear == null) return 0
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        return currentYear - birthYear
    }

    /**
     * The id is the taxonomyId text, and the circle image URL from getImageUrl is passed to
     * name(), so that value is null when no image is found.
     */
    @JvmStatic
    fun PatientSpecialtyResponse.toSpecialtyInfo(isPrimarySpecialty: Boolean): SpecialtyInfo = SpecialtyInfo.SpecialtyInfoBuilder()
        .id(taxonomyId.toString())
        .name(getImageUrl(info?.images))
        .caption(description)
        .platformOnly(isPrimarySpecialty)
        .code(code)
        .build()

    /**
     * Copies the session id, both prices and the patient id one to one.
     */
    @JvmStatic
    fun PatientChatSessionResponse.toChatSession(): PlatformDoctorChatSessionInfo = PlatformDoctorChatSessionInfo(
        id = id,
        price = price,
        regularPrice = regularPrice,
        patientId = patientId
    )

    /**
     * rate is parsed as a double and falls back to 0.0, so "4.8" gives 4.8 and "n/a" gives 0.0.
     * The avatar and video URLs are left empty.
     */
    @JvmStatic
    fun PatientDoctorResponse.toDoctorDetails(): DoctorDetails = DoctorDetails.DoctorDetailsBuilder()
        .garvavoDoctorId(garvavoDoctorId.toString())
        .id(id)
        .fullName(fullName)
        .shortName(briefName)
        .personalInfo(personalInfo.description)
        .professionalInfo(professionalInfo.description)
        .clinicGroupId(clinic.id.toString())
        .age(getAge(professionalInfo.birthYear))
        .avatarUrl("")
        .videoUrl("")
        .experience(professionalInfo.experience)
        .education(professionalInfo.education)
        .rate(rate.toDoubleOrNull() ?: 0.0)
        .ratingDescription(ratingDescription)
        .build()

    /**
     * Copies the price texts one to one, except that discountText feeds discountPercentText and
     * priceText feeds actualPriceText.
     */
    @JvmStatic
    fun PatientPriceResponse.toPriceInfo(): PriceInfo = PriceInfo.PriceInfoBuilder()
        .disclaimerPatient(disclaimerPatient)
        .expirationDescription(expirationDescription)
        .startTitle(startTitle)
        .consultationPriceText(consultationPriceText)
        .disclaimerDoctor(disclaimerDoctor)
        .legalDisclaimer(legalDisclaimer)
        .consultationPriceTitle(consultationPriceTitle)
        .oldPriceText(oldPriceText)
        .discountPercentText(discountText)
        .actualPriceText(priceText)
        .build()

    /**
     * The clinic id text becomes the header, the name the footer and the info image the body,
     * which is null when info is absent. The caption and link are empty.
     */
    @JvmStatic
    fun ClinicBaseResponse.toClinic(): Descriptor = Descriptor.Builder()
        .header(id.toString())
        .footer(name)
        .body(info?.image)
        .caption("")
        .link("")
        .build()
}
