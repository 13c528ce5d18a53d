/*
 * Gson-serialized authentication request body: a number and a package name set through setters,
 * plus a display language that starts as DisplayLanguage.RU's string form.
 */
package app.auth;

import ru.yandex.med.auth.network.entity.DisplayLanguage;

import com.google.gson.annotations.SerializedName;

public class AuthRequest {
    @SerializedName("number")
    private String number;

    @SerializedName("google_play_services_package_name")
    private String packageName;

    /**
     * No setter exists for this field, so a request built through this class always sends the RU
     * value.
     */
    @SerializedName("display_language")
    private String displayLanguage = DisplayLanguage.RU.toString();

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
