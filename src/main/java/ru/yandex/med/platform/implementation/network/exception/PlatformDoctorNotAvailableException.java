package ru.yandex.med.platform.implementation.network.exception;

/**
 * The doctor can not take the consultation; title and description are the server's words for the
 * dialog that tells the patient so.
 */
public class PlatformDoctorNotAvailableException extends Exception {
    public final String title;
    public final String description;

    public PlatformDoctorNotAvailableException(String title, String description) {
        super(description);
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
