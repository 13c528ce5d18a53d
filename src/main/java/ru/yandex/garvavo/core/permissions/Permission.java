package ru.yandex.garvavo.core.permissions;

/**
 * Permissions a consultation asks for: microphone, camera and notifications.
 */
public enum Permission {
    AUDIO_PERMISSION,
    VIDEO_PERMISSION,
    NOTIFICATION_PERMISSION
}
