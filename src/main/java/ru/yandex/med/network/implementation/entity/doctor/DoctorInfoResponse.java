package ru.yandex.med.network.implementation.entity.doctor;

import v9.c_2;

/**
 * Wrapper holding one DoctorData; the field stays null until assigned.
 */
public class DoctorInfoResponse {

    @c_2("data")
    private DoctorData data;
}
