/*
 * IOException subtype; its constructor records the given throwable as the cause.
 */
package ru.yandex.med.http_client.entity.error;

import androidx.annotation.NonNull;

import java.io.IOException;

public class InternetUnavailableException extends IOException {
    public InternetUnavailableException(@NonNull Throwable e) {
        super(e);
    }
}
