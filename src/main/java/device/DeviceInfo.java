package device;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

import app.device.DeviceIds;

/**
 * Identifiers of this installation that go with every signed request.
 */
public final class DeviceInfo {
    public static final String PREFERENCES = "device_info";
    public static final String KEY_UUID = "uuid";

    /**
     * The device's ANDROID_ID; where the system has none, the installation's uuid.
     */
    public static String getDeviceId(Context context) {
        String androidId = DeviceIds.getAndroidId(context);
        return TextUtils.isEmpty(androidId) ? getUuid(context) : androidId;
    }

    /**
     * A random uuid made on the first call and kept in preferences, so it stays the same until
     * the app's data is cleared.
     */
    public static synchronized String getUuid(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String uuid = preferences.getString(KEY_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }
}
