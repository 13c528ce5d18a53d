/*
 * NetworkException subtype whose only constructor passes the given exception to its parent.
 */
package ru.yandex.med.http_client.entity.error;

import androidx.annotation.NonNull;

public class AlreadyExistsException extends NetworkException {
    public AlreadyExistsException(@NonNull Exception e) {
        super(e);
    }
}
