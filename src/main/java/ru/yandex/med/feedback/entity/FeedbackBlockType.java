/*
 * Names the block kinds a feedback form can hold; FeedbackRequestParams orders them and keys
 * settings by them, and FeedbackResult keys ratings and tags by them.
 */
package ru.yandex.med.feedback.entity;

public enum FeedbackBlockType {
    APPOINTMENT_INFO,
    CLINIC,
    DOCTOR,
    SERVICE,
    COMMENT
}
