package ru.yandex.med.auth.entity;

/**
 * Сущность, показывающая статусы телефона.
 */
public enum PhoneStatus {
    /**
     * The only constant. The trailing comma is legal and adds nothing.
     */
    OK,
}
