package ru.yandex.med.network.implementation.entity.doctor;

import v9.c_2;

/**
 * Pairs a doctor id with its attributes; no accessors are defined here.
 */
public class DoctorData {

    @c_2("attributes")
    private DoctorAttributes attributes;
    @c_2("id")
    private String id;
}
