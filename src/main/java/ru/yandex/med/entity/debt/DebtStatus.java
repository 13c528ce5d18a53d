package ru.yandex.med.entity.debt;

/**
 * Payment state of a debt, from unpaid through pending to paid.
 */
public enum DebtStatus {

    /** Не оплачено */
    UNPAID,

    /** Ожидает оплаты */
    PENDING,

    /** Оплачено */
    PAID,
}
