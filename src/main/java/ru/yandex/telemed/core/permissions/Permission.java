/*
 * Permissions the app maps to platform names and requires per session media type.
 */
package ru.yandex.telemed.core.permissions;

public enum Permission {
    VIDEO_PERMISSION, AUDIO_PERMISSION, NOTIFICATION_PERMISSION
}
