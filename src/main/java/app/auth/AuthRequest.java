package app.auth;

import ru.yandex.med.auth.network.entity.DisplayLanguage;

import app.json.JsonField;

/**
 * Request body; each field is written under the key named in its JsonField.
 */
public class AuthRequest {
    @JsonField("number")
    private String number;

    @JsonField("google_play_services_package_name")
    private String packageName;

    /**
     * No setter exists, so every request sends this default.
     */
    @JsonField("display_language")
    private String displayLanguage = DisplayLanguage.RU.toString();

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
