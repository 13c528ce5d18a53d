/*
 * NetworkException subtype that can be built either with no cause or from a given exception.
 */
package ru.yandex.med.http_client.entity.error;

import androidx.annotation.NonNull;

public class NotFoundException extends NetworkException {

    public NotFoundException(){}

    public NotFoundException(@NonNull Exception e) {
        super(e);
    }
}
