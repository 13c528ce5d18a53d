/*
 * Stores auth flags and a device id in a private SharedPreferences file and exposes them through
 * the ToggleItem accessors. Each setter writes one key and commits it with apply(), which returns
 * before the disk write finishes. setChecked writes the key that isEnabled reads, setEnabled
 * writes the key that isChecked reads, and setLabel writes the key that getLabel reads.
 */
package app.auth.storage;

import android.content.Context;
import android.content.SharedPreferences;

import ui.base2.ToggleItem;

public class AuthPreferences implements ToggleItem {

    public final SharedPreferences preferences;

    public AuthPreferences(Context context) {
        preferences = context.getSharedPreferences(
            "auth_preferences", Context.MODE_PRIVATE
        );
    }

    @Override
    public boolean isEnabled() {
        // Returns false until the key has been written at least once.
        return preferences.getBoolean("ANONYMOUS_ACCOUNT_CREATED", false);
    }

    @Override
    public String getLabel() {
        // Returns null while no device id is stored.
        return preferences.getString("YANDEX_DEVICE_ID", null);
    }

    @Override
    public void setChecked(boolean checked) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("ANONYMOUS_ACCOUNT_CREATED", checked);
        editor.apply();
    }

    @Override
    public boolean isChecked() {
        return preferences.getBoolean("token_expired", false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("token_expired", enabled);
        editor.apply();
    }

    @Override
    public void setLabel(String label) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("YANDEX_DEVICE_ID", label);
        editor.apply();
    }

}
