/*
 * Converts a DoctorDto into a DoctorInfo model by feeding its getters into DoctorInfo's builder in
 * one chained call.
 */
package ru.yandex.med.implementation.mappers;

import app.dto.DoctorDto;

import app.doctor.model.DoctorInfo;

public final class ProfileMapper {
    /**
     * Holds no state, so one instance can serve any number of calls. A null doctorDto throws
     * NullPointerException at the first getter, and no field is checked for null here, so whatever
     * a getter returns, null included, is handed to the builder as is.
     */
    public DoctorInfo mapRecord(final DoctorDto doctorDto) {
        return new DoctorInfo.DoctorInfoBuilder()
                .withDoctorId(doctorDto.getId())
                .withDoctorName(doctorDto.getName())
                .withRating(doctorDto.getRating())
                .withClinicPhone(doctorDto.getClinicPhone())
                .withDoctorCity(doctorDto.getCity())
                .withDoctorTitle(doctorDto.getDoctorTitle())
                .withDoctorImageUrl(doctorDto.getDegree())
                .withDoctorExperience(doctorDto.getDoctorExperience())
                .withConsultationCount(doctorDto.getConsultationCount())
                .withClinicAddress(doctorDto.getAvatar())
                .withRating(doctorDto.getRating())
                .withSpecializationName(doctorDto.getTaxonomyCaption())
                .withSpecializationId(doctorDto.getTaxonomyId())
                .withClinicName(doctorDto.getClinicName())
                .withDoctorBio(doctorDto.getDescription())
                .withClinicId(doctorDto.getClinicId())
                .withAvailable(doctorDto.isAvailable())
                .build();
    }
}
