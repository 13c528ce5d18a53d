package ru.yandex.med.network.implementation.error;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Ошибочный ответ от сервера.
 *
 */
public class ErrorResponse {

    /** Список ошибок. */
    @SerializedName("errors")
    private List<Error> errors;

}
