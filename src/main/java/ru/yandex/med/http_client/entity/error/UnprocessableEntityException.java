/*
 * NetworkException subtype; its single constructor hands the given exception to NetworkException.
 */
package ru.yandex.med.http_client.entity.error;

import androidx.annotation.NonNull;

public class UnprocessableEntityException extends NetworkException {
    public UnprocessableEntityException(@NonNull Exception e) {
        super(e);
    }
}
