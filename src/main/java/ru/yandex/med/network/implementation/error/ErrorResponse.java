package ru.yandex.med.network.implementation.error;

import java.util.List;

import json.JsonField;

/**
 * Ошибочный ответ от сервера.
 *
 */
public class ErrorResponse {

    /** Список ошибок. */
    @JsonField("errors")
    private List<Error> errors;

}
