package com.yandex.passport.api;

/**
 * The sign-in SDK's screen themes (MedThemes, ConfigData).
 */
public enum PassportTheme {
    LIGHT,
    DARK
}
