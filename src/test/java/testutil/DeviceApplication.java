package testutil;

import android.provider.Settings;

import app.container.ServiceHub;
import app.network.component.AppComponentHolder;
import app.promotions2.Promotions;
import app.sdk.GarvavoSdk;
import ru.yandex.med.implementation.MedicineApplication;

/**
 * The app started afresh on a device, as every run of a device is: it has an ANDROID_ID (Robolectric's
 * device has none), set before MedicineApplication builds its graph, whose request signer reads it
 * once; and no component that an earlier test's app built in this JVM's statics is left over.
 */
public class DeviceApplication extends MedicineApplication {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        AppComponentHolder.instance = null;
        ServiceHub.instance = null;
        GarvavoSdk.instance = null;
        Promotions.instance = null;
        super.onCreate();
    }
}
