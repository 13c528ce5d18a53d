/*
 * Wraps the two passport library themes in an app-level enum, with each constant mapped to exactly
 * one PassportTheme.
 */
package ru.yandex.med.auth.config.wrapper;

import com.yandex.passport.api.PassportTheme;

public enum MedThemes {

    LIGHT(PassportTheme.LIGHT),
    DARK(PassportTheme.DARK);

    private PassportTheme theme;

    MedThemes(PassportTheme theme) {
        this.theme = theme;
    }

    public PassportTheme getTheme() {
        return theme;
    }
}
