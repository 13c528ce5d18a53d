package ru.yandex.med.implementation.mappers;

import dto.DoctorDto;

import app.doctor.model.DoctorInfo;

public final class ProfileMapper {
    /**
     * Copies the DTO fields across without conversion or defaults. A null doctorDto throws
     * NullPointerException at the first getter.
     */
    public DoctorInfo mapRecord(final DoctorDto doctorDto) {
        return new DoctorInfo.DoctorInfoBuilder()
                .withDoctorId(doctorDto.getDoctorId())
                .withDoctorName(doctorDto.getDoctorName())
                .withRating(doctorDto.getRating())
                .withClinicPhone(doctorDto.getClinicPhone())
                .withDoctorCity(doctorDto.getDoctorCity())
                .withDoctorTitle(doctorDto.getDoctorTitle())
                .withDoctorImageUrl(doctorDto.getDoctorImageUrl())
                .withDoctorExperience(doctorDto.getDoctorExperience())
                .withConsultationCount(doctorDto.getConsultationCount())
                .withClinicAddress(doctorDto.getClinicAddress())
                .withRating(doctorDto.getRating())
                .withSpecializationName(doctorDto.getSpecializationName())
                .withSpecializationId(doctorDto.getSpecializationId())
                .withClinicName(doctorDto.getClinicName())
                .withDoctorBio(doctorDto.getDoctorBio())
                .withClinicId(doctorDto.getClinicId())
                .withAvailable(doctorDto.isAvailable())
                .build();
    }
}
