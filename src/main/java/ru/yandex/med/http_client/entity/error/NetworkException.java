package ru.yandex.med.http_client.entity.error;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An error answer of the backend: the HTTP failure as the cause, and the status, code, title and
 * detail of the first entry of the JSON:API errors body.
 */
public class NetworkException extends Exception {

    @Nullable
    private String status;
    @Nullable
    private String code;
    @Nullable
    private String title;
    @Nullable
    private String detail;

    public NetworkException() {
    }

    public NetworkException(@NonNull Exception e) {
        super(e);
    }

    @Nullable
    public String getStatus() {
        return status;
    }

    public void setStatus(@Nullable String status) {
        this.status = status;
    }

    @Nullable
    public String getCode() {
        return code;
    }

    public void setCode(@Nullable String code) {
        this.code = code;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public String getDetail() {
        return detail;
    }

    public void setDetail(@Nullable String detail) {
        this.detail = detail;
    }
}
