/*
 * Enum with five constants, from no operation required through agreements confirmation required.
 */
package ru.yandex.med.auth.entity;

public enum AuthReqOperation {

    NO_OPERATION_REQUIRED,
    AUTH_OPERATION_REQUIRED,
    PROFILE_OPERATION_REQUIRED,
    PHONE_OPERATION_REQUIRED,
    AGREEMENTS_CONFIRMATION_REQUIRED,
}
